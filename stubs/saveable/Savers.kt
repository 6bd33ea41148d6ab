// Made-up names in the tree for Jetpack Compose's saveable state holder (the stand-in's, see README).
package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateHolderImpl
typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder
