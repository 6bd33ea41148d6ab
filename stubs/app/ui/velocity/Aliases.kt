// Made-up name in the tree for Jetpack Compose ui's VelocityTracker (the stand-in's, see README).
package app.ui.velocity

typealias VelocityTrackerState = androidx.compose.ui.input.pointer.util.VelocityTracker
