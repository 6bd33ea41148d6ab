// Made-up name in the tree for Jetpack Compose's stringResource (the stand-in's, see README).
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt

object Strings {
    @JvmStatic fun get(composer: Composer?, id: Int): String = StringResources_androidKt.stringResource(composer, id)
}
