// Obfuscated names in the tree for Jetpack Compose foundation modifiers (the stand-in's, see README).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packedColor

/** background (colour packed in a Long) and clickable (with its default mask). */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(packedColor(color), shape)
    @JvmStatic fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel, null) { onClick() }
}

/** indication. */
object e_2 {
    @JvmStatic fun a(modifier: Modifier, interactionSource: Any?, indication: Any?): Modifier = modifier.indication(interactionSource, indication)
}
