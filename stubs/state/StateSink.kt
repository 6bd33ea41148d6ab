// Made-up name in the tree for Compose foundation's TextDragObserver (the stand-in's, see README).
package state

typealias StateSink = androidx.compose.foundation.text.TextDragObserver
