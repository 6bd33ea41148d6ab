// Made-up names in the tree for Jetpack Compose's saveable state registry and rememberSaveable's holder (the stand-in's).
package saveable

typealias FilterMatcher = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias SaveableValueHolder = androidx.compose.runtime.saveable.SaveableHolder
