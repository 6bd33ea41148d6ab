// Obfuscated names in the tree for Jetpack Compose foundation's pager (the stand-in's, see README).
package Q

typealias I_2 = androidx.compose.foundation.pager.PagerState
typealias e_2 = androidx.compose.foundation.pager.PagerState
