// Made-up name in the tree for Jetpack Compose's SaveableStateHolder (the stand-in's, see README).
package holders

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolderImpl
