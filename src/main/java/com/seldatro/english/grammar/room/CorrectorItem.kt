/*
 * One corrector entry made of input text and response text; id defaults to 0 when it is not given.
 */
package com.seldatro.english.grammar.room

data class CorrectorItem(
    val id: Int = 0,
    val input: String,
    val response: String
)
