// Obfuscated name in the tree for Jetpack Compose's painter resources (the stand-in's, see README).
package I4

typealias d_2 = androidx.compose.ui.res.PainterResources_androidKt
