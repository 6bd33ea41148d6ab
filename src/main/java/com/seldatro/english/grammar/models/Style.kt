/*
 * Describes a style by code and name, with an integer index.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class Style(
    val code: String,
    val name: String,
    val index: Int
)
