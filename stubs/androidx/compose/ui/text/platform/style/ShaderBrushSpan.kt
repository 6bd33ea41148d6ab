// Stand-in for Jetpack Compose's ui text shader span (see README): it keeps the brush and the size it is drawn at.
package androidx.compose.ui.text.platform.style

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class ShaderBrushSpan(val shaderBrush: ShaderBrush, val alpha: Float) {
    val sizeState: MutableState<Size> = mutableStateOf(Size.Unspecified)

    /** The brush under the tree's made-up name. */
    val factory: ShaderBrush get() = shaderBrush
}
