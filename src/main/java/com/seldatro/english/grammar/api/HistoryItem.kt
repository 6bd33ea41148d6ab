package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/** One turn of a History: the user's text (isUser) or an earlier reply. */
@Keep
data class HistoryItem(
    val isUser: Boolean,
    val text: String?,
)
