// Made-up names in the tree for Jetpack Compose's ui units, colours and shapes (the stand-in's, see README).
package app.ui.units

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packed

typealias b_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.TextUnit
typealias n_2 = androidx.compose.ui.unit.TextUnitType
typealias ConstraintsHolder = androidx.compose.ui.unit.Constraints
typealias ConstraintsHolder2 = androidx.compose.ui.unit.Density
typealias IntOffsetMath = androidx.compose.ui.unit.IntOffset
typealias IntOffsetValue = androidx.compose.ui.unit.IntOffset
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias SizeUtils = androidx.compose.ui.unit.Velocity
typealias ClipShape = androidx.compose.ui.graphics.Shape
typealias FloatOffset = androidx.compose.ui.graphics.Outline.Generic

object ColorFactory {
    /** Color(0xAARRGGBB) as compiled callers pass it: packed. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed
}

object ColorValues {
    /** The light theme's card background (guessed: white). */
    @JvmField val lightBackground: Long = Color.White.packed
}
