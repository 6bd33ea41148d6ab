// Obfuscated name in the tree for Jetpack Compose animation core's one-animation-for-every-component
// Animations (the stand-in's, see README).
package D7

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec

class d_2(private val anim: FloatAnimationSpec) : Animations {
    override fun get(index: Int) = anim
}
