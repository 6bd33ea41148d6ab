// Made-up names in the tree for Jetpack Compose runtime's Recomposer, its state and its pending groups (the stand-in's, see README).
package runtime

typealias Recomposer = androidx.compose.runtime.Recomposer
typealias RecomposerState = androidx.compose.runtime.RecomposerState
