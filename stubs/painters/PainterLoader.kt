// Made-up name in the tree for Jetpack Compose's painterResource (the stand-in's, see README).
package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt

object PainterLoader {
    @JvmStatic fun load(id: Int, composer: Composer?, changed: Int): Painter = PainterResources_androidKt.painterResource(id, composer, changed)
}
