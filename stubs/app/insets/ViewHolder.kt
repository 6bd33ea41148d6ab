// Stands for Jetpack Compose foundation's window insets holder (Compose is a stand-in here): how
// many views use it, and its listener; the stand-in's listener passes insets on untouched.
package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class ViewHolder {
    var attachCount = 0
    val insetsListener = InsetsListener()

    class InsetsListener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>) = insets
        // Compose's listener records the insets in its holder and returns them consumed when the
        // holder consumes insets; this stub returns them unchanged.
        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat) = insets
        override fun onViewAttachedToWindow(view: View) {}
        override fun onViewDetachedFromWindow(view: View) {}
    }
}
