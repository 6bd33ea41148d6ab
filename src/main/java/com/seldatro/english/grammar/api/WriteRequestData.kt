/*
 * Carries a write request: a premium flag, the text, and history that defaults to an empty array.
 */
package com.seldatro.english.grammar.api

import androidx.annotation.Keep

@Keep
data class WriteRequestData (
    val isPremium:Boolean,
    val msg:String,
    val history: Array<GeminiHistoryItem> = arrayOf()
)
