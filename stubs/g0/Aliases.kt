// Obfuscated name in the tree for Jetpack Compose's scatter set wrapper (the stand-in's, see README).
package g0

typealias f_2 = androidx.compose.runtime.collection.ScatterSetWrapper
