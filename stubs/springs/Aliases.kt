// Made-up name in the tree for Jetpack Compose animation core's one-spring Animations (the stand-in's, see README).
package springs

typealias SingleSpring = androidx.compose.animation.core.SingleSpringAnimations
