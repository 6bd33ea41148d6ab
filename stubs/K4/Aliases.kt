// Obfuscated name in the tree for Jetpack Compose's string resources (the stand-in's, see README).
package K4

typealias a_2 = androidx.compose.ui.res.StringResources_androidKt
