// Made-up name in the tree for Jetpack Compose foundation's rememberScrollState (the stand-in's, see README).
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState

object ScrollStates {
    @JvmStatic fun rememberScroll(): ScrollState = rememberScrollState()
}
