// Made-up name in the tree for Jetpack Compose foundation's key-to-index map of a lazy list (the stand-in's).
package app.tasks

typealias TouchState = androidx.compose.foundation.lazy.NearestRangeKeyIndexMap
