// Made-up names in the tree for Jetpack Compose's autoSaver and saveable state holder (the stand-in's, see README).
package saveable

import androidx.compose.runtime.saveable.autoSaver

object Savers {
    @JvmField
    val AUTO = autoSaver<Any?>()
}
typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateHolderImpl
typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder
