package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/** The reply of translate, summarize, write and paraphrase: the answer text. */
@Keep
data class GeminiAnswer(
    val answer: String?,
)
