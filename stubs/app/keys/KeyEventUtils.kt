// Stands for DivKit's tabs binder styling (DivKit is not served): the divider and the title layout keep
// their look; and for Jetpack Compose's key event and its type (1 key up, 2 key down), Compose being a stand-in here.
package app.keys

import android.view.View
import app.expressions.PaddingValues

object KeyEventUtils {
    @JvmStatic fun bindDivider(divider: View?, style: Any?, resolver: PaddingValues) {}
    @JvmStatic fun bindTitle(titleLayout: View?, style: Any?, resolver: PaddingValues) {}
    @JvmStatic fun typeOf(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_UP -> 1
        android.view.KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }
}

class KeyEventWrapper(val nativeKeyEvent: android.view.KeyEvent)
