// Obfuscated names in the tree for Jetpack Compose foundation's scrollable node and its semantics scroll (the stand-in's, see README).
package L

typealias v0_2 = androidx.compose.foundation.gestures.ScrollableNode
typealias t0_2 = androidx.compose.foundation.gestures.SemanticsScrollBy
