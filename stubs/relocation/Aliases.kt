// Made-up name in the tree for Jetpack Compose foundation's bring-into-view responder node (the stand-in's).
package relocation

typealias RelocationNode = androidx.compose.foundation.relocation.BringIntoViewResponderNode
