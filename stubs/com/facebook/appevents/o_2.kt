// Obfuscated name in the tree for Jetpack Compose's material icons (the stand-in's, see README): the arrow-up icon.
package com.facebook.appevents

import androidx.compose.ui.graphics.vector.ImageVector

object o_2 {
    private var arrowUp: ImageVector? = null

    /** Icons.Filled.KeyboardArrowUp, built once. */
    @JvmStatic
    fun r(): ImageVector = arrowUp ?: ImageVector.Builder("Filled.KeyboardArrowUp", 24f, 24f, 24f, 24f).build().also { arrowUp = it }
}
