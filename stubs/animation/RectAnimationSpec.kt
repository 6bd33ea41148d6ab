// Stands for a Compose piece that ButtonClickAction kind 4 remembers from a rectangle, a callback and a count (not identified; keeps the three).
package animation

import androidx.compose.ui.geometry.Rect

class RectAnimationSpec(val rect: Rect, val onChange: (Any?) -> Nothing, val count: Int)
