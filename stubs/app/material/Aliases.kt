// Made-up names in the tree for Jetpack Compose material3 (the stand-in's, see README): cards,
// shapes, and the pieces of the snackbar host's fade-in/fade-out of messages.
package app.material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.SnackbarData
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packedColor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation


object CardComponents {
    /** Card, its content given as a plain or compiled lambda. */
    fun card(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: Any? = null,
             border: Any? = null, content: Any) =
        Card(modifier, shape, colors, elevation, border) { Slots.run1(content, this) }

    /** CardDefaults.cardColors from a packed container colour. */
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = packedColor(containerColor))
}

object ShapeLocals {
    @JvmField
    val shapes = LocalShapes
}

/** A message's semantics (live region, dismiss action): the stand-in keeps no semantics. */
class ItemSemantics(private val item: SnackbarData, private val kind: Int) : (Any?) -> Unit {
    /**
     * Material3 marks the current message as a polite live region with a dismiss action; this stub
     * sets neither.
     */
    override fun invoke(receiver: Any?) {}
}

/** Fades a message in (to 1) when it is the current one, out (to 0) otherwise, then calls onFinished. */
class AlphaAnimationEffect(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val spec: AnimationSpec<Float>,
    private val onFinished: Function0<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}

/** Scales a message to full size when it is the current one, to 0.8 otherwise. */
class ScaleAnimationEffect(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val visible: Boolean,
    private val spec: AnimationSpec<Float>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(if (visible) 1f else 0.8f, spec)
    }
}
