// Obfuscated R8-merged helper in the tree (its c is Jetpack Compose's Offset(x, y), packed; the stand-in's).
package com.facebook.share.internal

object d_2 {
    @JvmStatic fun c(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
