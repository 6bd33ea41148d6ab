// Obfuscated name in the tree for the helper that writes a Jetpack Compose node's composite key hash (the stand-in's, see README).
package v3

typealias a_2 = androidx.compose.ui.node.CompositeKeyHashUpdater
