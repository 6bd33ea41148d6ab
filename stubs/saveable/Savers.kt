// Made-up name in the tree for Jetpack Compose's autoSaver (the stand-in's, see README).
package saveable

import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField
    val AUTO = autoSaver<Any?>()
}
