package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/** The chat reply: one answer text. */
@Keep
data class MessageAnswer(
    val answer: String?,
)
