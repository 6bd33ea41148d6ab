// Made-up names in the tree for Jetpack Compose foundation's offset and padding nodes (the stand-in's, see README).
package modifiers

typealias OffsetNode = androidx.compose.foundation.layout.OffsetNode
typealias OffsetModifierNode = androidx.compose.foundation.layout.OffsetNode
typealias PaddingValuesNode = androidx.compose.foundation.layout.PaddingValuesModifier
