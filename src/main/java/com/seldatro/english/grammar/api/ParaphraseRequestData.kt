/*
 * Holds the text and style for a paraphrase request; both fields are mutable.
 */
package com.seldatro.english.grammar.api

import androidx.annotation.Keep

@Keep
data class ParaphraseRequestData(var msg:String, var style:String)
