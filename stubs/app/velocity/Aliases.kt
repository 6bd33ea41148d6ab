// Made-up name in the tree for Jetpack Compose ui's VelocityTracker (the stand-in's, see README).
package app.velocity

typealias VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
