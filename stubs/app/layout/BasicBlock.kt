// Made-up name in the tree for Jetpack Compose's Arrangement.Center (the stand-in's, see README).
package app.layout

import androidx.compose.foundation.layout.Arrangement

object BasicBlock {
    @JvmField val verticalArrangement = Arrangement.Center
}
