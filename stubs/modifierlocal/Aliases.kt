// Made-up names in the tree for Jetpack Compose's modifier locals (the stand-in's, see README).
package modifierlocal

typealias LocalKey = androidx.compose.ui.modifier.ModifierLocal<*>
typealias LocalManager = androidx.compose.ui.modifier.ModifierLocalManager
