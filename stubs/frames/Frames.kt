// Stands for a library's frame views and their factory (not identified), which a merged dispatcher implements; the view
// only keeps its parts.
package frames

import android.view.ViewGroup

class Frame

open class FrameView

class DefaultFrameView(val group: ViewGroup, val first: Frame, val second: Frame, val kind: Int) : FrameView()

interface FrameViewFactory {
    fun createFrameView(group: ViewGroup, first: Frame, second: Frame): FrameView
}
