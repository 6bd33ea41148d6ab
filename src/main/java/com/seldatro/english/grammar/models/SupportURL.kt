/*
 * Holds two mutable contact strings, one for telegram and one for whatsapp.
 */
package com.seldatro.english.grammar.models

data class SupportURL(
    var telegram: String,
    var whatsapp: String
)
