// Stands for DivKit's text view line helper (DivKit is not served): where a line ends, its padding left out.
package textlayout

import android.widget.TextView

object TextViewLines {
    @JvmStatic
    fun getLineBottomWithoutPadding(view: TextView, line: Int): Int = 0
}
