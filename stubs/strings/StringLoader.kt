// Made-up name in the tree for Jetpack Compose's stringResource (the stand-in's, see README).
package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

object StringLoader {
    @JvmStatic fun load(composer: Composer?, id: Int): String = StringResources_androidKt.stringResource(composer, id)
}
