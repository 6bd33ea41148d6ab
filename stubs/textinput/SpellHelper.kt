// Stands for the Facebook SDK's codeless text-field hook (not used by the app): watches an edit text.
package textinput

import android.widget.EditText

fun interface SpellHelper {
    fun handleView(view: EditText)
}
