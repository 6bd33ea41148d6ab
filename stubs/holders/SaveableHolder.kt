// Made-up names in the tree for Jetpack Compose's SaveableStateHolder (the stand-in's, see README).
package holders

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolderImpl
typealias FilterHolder = androidx.compose.runtime.saveable.SaveableStateHolderImpl
