// Made-up name in the tree for Jetpack Compose foundation's toggleable node (the stand-in's, see README).
package toggle

typealias ToggleNode = androidx.compose.foundation.ToggleableNode
