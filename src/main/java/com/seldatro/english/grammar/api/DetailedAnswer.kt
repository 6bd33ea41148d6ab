package com.seldatro.english.grammar.api

import androidx.annotation.Keep

/** The fix-explain reply: the explanation of the fixes and the corrected text. */
@Keep
data class DetailedAnswer(
    val fixText: String?,
    val correctText: String?,
)
