/*
 * Holds one message's text, which is mutable, and an isUser flag that separates user entries from
 * others.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class Message(
    var text: String,
    val isUser: Boolean
)
