package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/** An earlier turn sent with a translate or write request: its history id and its text. */
@Keep
data class GeminiHistoryItem(
    val id: String,
    val text: String?,
)
