// Made-up name in the tree for Jetpack Compose animation core's VectorizedFloatAnimationSpec (the stand-in's, see README).
package vectorspec

typealias FloatVectorSpec = androidx.compose.animation.core.VectorizedFloatAnimationSpec<androidx.compose.animation.core.AnimationVector>
