// Made-up name in the tree for the colours of the writer's style labels (Jetpack Compose colours, packed).
package app.ui.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packed

/** The selected and other style labels' text colours (guessed: white on the selected chip, black otherwise). */
object TextColor {
    @JvmField val selected: Long = Color.White.packed
    @JvmField val unselected: Long = Color.Black.packed
}
