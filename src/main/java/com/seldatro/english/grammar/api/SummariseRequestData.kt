/*
 * Carries the single text field of a summarise request.
 */
package com.seldatro.english.grammar.api

import androidx.annotation.Keep

@Keep
data class SummariseRequestData (
    val msg:String,
)
