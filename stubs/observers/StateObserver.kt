// Stands for runtime-livedata's observer in observeAsState (Compose is a stand-in here): writes each value into the state.
package observers

import androidx.compose.runtime.MutableState

class StateObserver(private val state: MutableState<*>) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
