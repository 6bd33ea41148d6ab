// Stands for library pieces that only DispatchingFunction's cases name (not identified): the DisposableEffect result its
// lazy-layout cases return, the graphics-layer scale its case 11 reads and the consent event its case 16 takes. Nothing in
// the build runs those cases, so they only compile.
package app.dispatch2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class ScopeAdapter(val target: Any?, val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

object LayerScaling {
    @JvmStatic fun numerator(scope: GraphicsLayerScope, delta: Float): Float = 1f
    @JvmStatic fun denominator(scope: GraphicsLayerScope, delta: Float): Float = 1f
    @JvmField val origin: Long = TransformOrigin.DEFAULT
}

interface ConsentEvent {
    fun name(): String
}
