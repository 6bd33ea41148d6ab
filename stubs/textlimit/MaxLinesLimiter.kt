// Stands for DivKit's auto-ellipsize helper (DivKit is not served): its text view, switch and pre-draw listener.
package textlimit

import textview.LimitableTextView

class MaxLinesLimiter(val textView: LimitableTextView) {
    var enabled = false
    var preDrawListener: Any? = null
}
