// Made-up name in the tree for Jetpack Compose foundation's MutableInteractionSource (the stand-in's, see README).
package app.interaction

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
