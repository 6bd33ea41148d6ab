// Obfuscated name in the tree for an R8-merged class of Jetpack Compose modifier helpers (the stand-in's, see README).
package D6

typealias b_2 = androidx.compose.ui.draw.DrawAndScrollHelpers
