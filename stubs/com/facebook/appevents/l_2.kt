// Obfuscated R8-merged helper in the tree (its d is Jetpack Compose's Velocity(x, y), packed; the stand-in's).
package com.facebook.appevents

object l_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = androidx.compose.ui.unit.Velocity(x, y).packedValue
}
