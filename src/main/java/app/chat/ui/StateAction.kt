package app.chat.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.paywall2.CardState
import app.paywall2.saveFontSizeOffset
import app.paywall2.saveFullScreenFlag

/**
 * Change handler of the settings cards: kind 0 takes a new font scale (the slider), any other kind
 * the switch's flag; the value is stored in the state and then saved in the background.
 */
class StateAction(
    val state: CardState,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws on a wrong payload: kind 0 needs a Number, other kinds a
                // Boolean.
                state.fontScale.floatValue = (p1 as Number).toFloat()
                val fontScale = state.fontScale.floatValue
                state.fontScale.floatValue = fontScale
                // The value is read before launching, so the save gets it even if the state
                // changes later.
                state.viewModelScope.launch { saveFontSizeOffset(fontScale) }
            }
            else -> {
                state.isFullScreen.value = p1 as Boolean
                val isFullScreen = state.isFullScreen.value
                state.isFullScreen.value = isFullScreen
                state.viewModelScope.launch { saveFullScreenFlag(isFullScreen) }
            }
        }
    }
}
