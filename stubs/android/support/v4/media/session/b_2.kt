// Obfuscated name in the tree for one R8-merged class: Jetpack Compose text-unit and velocity
// helpers, the cached ArrowBack icon, and two fields of the mediation SDK's targeting.
package android.support.v4.media.session

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.SP
import androidx.compose.ui.unit.TextUnit

object b_2 {
    /** The Filled.ArrowBack icon once built (Icons.Filled.ArrowBack's cache). */
    @JvmStatic var b: ImageVector? = null
    /** The ad request's location, kept for every loader. */
    @JvmStatic var c: Any? = null
    /** Whether ad requests are child-directed. */
    @JvmStatic var d: Boolean = false

    /** VelocityTracker.addPointerInputChange: the change's position at its time. */
    @JvmStatic fun K(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPosition(change.uptimeMillis, change.position)
    /** Double.sp, packed. */
    @JvmStatic fun U(value: Double): Long = TextUnit(value.toFloat(), SP).packedValue
    /** Int.sp, packed. */
    @JvmStatic fun V(value: Int): Long = TextUnit(value.toFloat(), SP).packedValue
    /** A TextUnit of the given value and packed type, packed. */
    @JvmStatic fun X(value: Float, type: Long): Long = TextUnit(value, type).packedValue
}
