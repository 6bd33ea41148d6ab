// Obfuscated name in the tree for Jetpack Compose foundation's ScrollState (the stand-in's, see README).
package J

typealias F0_2 = androidx.compose.foundation.ScrollState
