// Obfuscated names in the tree for Jetpack Compose animation (the stand-in's, see README).
package H

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias H_2 = androidx.compose.animation.EnterExitState
typealias V_2 = androidx.compose.animation.ExitTransition
typealias W_2 = androidx.compose.animation.Fade
typealias d0_2 = androidx.compose.animation.Slide
typealias F_2 = androidx.compose.animation.ChangeSize
typealias a0_2 = androidx.compose.animation.Scale
typealias G_2 = androidx.compose.animation.ContentTransform

/**
 * A merged class of composed-modifier factories; kind 5 is the text selection magnifier's
 * (position source, size updater). The stand-in draws no magnifier, so the modifier is kept as is.
 */
class B_2(val kind: Int, val first: Any?, val second: Any?) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
