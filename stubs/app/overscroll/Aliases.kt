// Made-up names in the tree for Jetpack Compose foundation's overscroll (the stand-in's, see README).
package app.overscroll

typealias ScrollAnimator = androidx.compose.foundation.OverscrollEffect
typealias ScrollAnimatorImpl = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
typealias ScrollModifiers = androidx.compose.foundation.ScrollableClip

object AndroidCompositionLocals {
    @JvmField val overscrollConfiguration = androidx.compose.foundation.LocalOverscrollConfiguration
}

object ScrollDefaults {
    @JvmField val noOpEffect: androidx.compose.foundation.OverscrollEffect = androidx.compose.foundation.NoOpOverscrollEffect
}
