/*
 * Pairs a language code with its name; PromptLanguages holds a list of these.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class LanguagesModel(
    val code: String,
    val name: String
)
