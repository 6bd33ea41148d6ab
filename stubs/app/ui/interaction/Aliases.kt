// Made-up names in the tree for Jetpack Compose foundation's interaction sources (the stand-in's, see README).
package app.ui.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
