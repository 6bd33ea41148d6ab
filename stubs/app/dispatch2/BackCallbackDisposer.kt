// Stands for activity-compose's back handler effect result (Compose is a stand-in here): disposing removes the callback.
package app.dispatch2

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

class BackCallbackDisposer(val callback: OnBackPressedCallback, val kind: Int) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
