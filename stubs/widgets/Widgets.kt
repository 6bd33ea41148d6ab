// Stands for DivKit's tab title views (DivKit is not served).
package widgets

import android.content.Context

class TitleTextView(context: Context) : android.widget.TextView(context)

class TitlesLayout(context: Context) : android.widget.LinearLayout(context)
