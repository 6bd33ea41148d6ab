// Made-up name in the tree for the helper that writes a Jetpack Compose node's composite key hash (the stand-in's, see README).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.CompositeKeyHashUpdater

object LayoutNodeHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) = CompositeKeyHashUpdater.set(hash, composer, key, setter)
}
