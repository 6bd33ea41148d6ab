// Made-up name in the tree for Jetpack Compose foundation's FlingBehavior (the stand-in's, see README).
package app.fling

typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
