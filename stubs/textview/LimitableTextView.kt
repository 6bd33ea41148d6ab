// Stands for DivKit's ellipsized text view (DivKit is not served).
package textview

import android.content.Context
import android.widget.TextView

open class LimitableTextView(context: Context) : TextView(context)
