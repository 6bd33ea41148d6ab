/*
 * Wraps a mutable list of LanguagesModel code and name pairs.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class PromptLanguages(
    val codes: MutableList<LanguagesModel>
)
