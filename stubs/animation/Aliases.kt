// Made-up names in the tree for Jetpack Compose animation (the stand-in's, see README).
package animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

typealias ContentScope = AnimatedContentScope

/** AnimatedContent as compiled callers call it (nulls and the default mask for the defaults). */
object ContentSwitcher {
    @JvmStatic fun render(targetState: Any?, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Alignment?, label: String?,
                          contentKey: ((Any?) -> Any?)?, content: Any?, composer: Composer?, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        val spec = transitionSpec as? (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)
            ?: { ContentTransform(fadeIn(), fadeOut()) }
        AnimatedContent(targetState, modifier ?: Modifier, spec, contentAlignment ?: Alignment.TopStart, label ?: "AnimatedContent",
            contentKey ?: { it }) { state -> Slots.run2(content, this, state) }
    }
}
