package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/**
 * Body of the chat, fix-explain and echo calls: the conversation so far, the language the
 * explanation is written in, and whether the user is premium.
 */
@Keep
data class History(
    val items: Array<HistoryItem>,
    val language: String?,
    val isPremium: Boolean,
)
