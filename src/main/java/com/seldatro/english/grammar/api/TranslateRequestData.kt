/*
 * Carries a translate request: a premium flag, source and target language names and codes, the
 * device language, the text, and history that defaults to an empty array.
 */
package com.seldatro.english.grammar.api

import androidx.annotation.Keep

@Keep
data class TranslateRequestData (
    val isPremium: Boolean,
    val deviceLangName: String?,
    val source_name: String?,
    val target_name: String?,
    val deviceLangCode: String?,
    val sourceCode: String?,
    val targetCode: String?,
    val msg: String?,
    val history: Array<GeminiHistoryItem> = arrayOf(),
)
