// Made-up name in the tree for Jetpack Compose's alpha modifier (the stand-in's, see README).
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object DrawSupport {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
