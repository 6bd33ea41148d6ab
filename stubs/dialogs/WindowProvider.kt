// Made-up name in the tree for Jetpack Compose's DialogWindowProvider (the stand-in's, see README).
package dialogs

import android.view.Window

interface WindowProvider {
    fun getWindow(): Window
}
