/*
 * Bundles optional fade, slide, size-change and scale parts with a hold flag and an effects map.
 */
package app.ui

data class TransitionData(
    val fade: H.W_2? = null,
    val slide: H.d0_2? = null,
    val changeSize: H.F_2? = null,
    val scale: H.a0_2? = null,
    val hold: Boolean = false,
    val effectsMap: Map<*, *> = emptyMap<Any?, Any?>(),
)
