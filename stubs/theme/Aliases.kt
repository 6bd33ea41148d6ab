// Made-up names in the tree for Jetpack Compose material3 theme pieces (the stand-in's, see README).
package theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

/** material3's Scaffold as compiled callers call it. */
object SurfaceLayout {
    @JvmStatic
    fun render(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
               floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
               content: Any?, composer: Composer, changed: Int, default: Int) =
        Scaffold(modifier ?: Modifier, { Slots.run0(topBar) }, { Slots.run0(bottomBar) }, { Slots.run0(snackbarHost) },
            { Slots.run0(floatingActionButton) }) { padding: PaddingValues -> Slots.run1(content, padding) }
}
