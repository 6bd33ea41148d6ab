// Stands for a library's region test (not identified), which a merged dispatcher implements on Compose rects.
package pointer

import androidx.compose.ui.geometry.Rect

interface RegionTest {
    fun contains(inner: Rect, outer: Rect): Boolean
}
