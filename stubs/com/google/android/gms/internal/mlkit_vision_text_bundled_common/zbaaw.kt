// Stands for ML Kit's identified language of a text block (ML Kit is a stand-in here): zbf the language tag, zbc its confidence.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common

class zbaaw(private val languageTag: String, private val confidence: Float) {
    fun zbf() = languageTag
    fun zbc() = confidence
}
