// Made-up names in the tree for Jetpack Compose's stringResource (the stand-in's, see README).
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic fun string(composer: Composer?, id: Int): String = StringResources_androidKt.stringResource(composer, id)
}

/** stringResource under another made-up name (it reads strings, not font files). */
object FontFileReader {
    @JvmStatic fun load(id: Int): String = stringResource(id)
}
