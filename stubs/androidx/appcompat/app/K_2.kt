// Stands for appcompat's toolbar action bar (package-private in the served library) as its menu callback reads it: the decor
// toolbar (a) and the window callback (b).
package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.widget.DecorToolbar

class K_2(@JvmField val a: DecorToolbar, @JvmField val b: Window.Callback)
