package app.chat.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch
import app.paywall2.CardState
import viewmodel.saveFontScale
import viewmodel.savePremium

/**
 * Change handler: kind 0 takes a new font scale, any other kind a new premium flag;
 * the value is stored in the state and then saved in the background.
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
                state.viewModelScope.launch { saveFontScale(fontScale) }
            }
            else -> {
                state.isPremium.value = p1 as Boolean
                val isPremium = state.isPremium.value
                state.isPremium.value = isPremium
                state.viewModelScope.launch { savePremium(isPremium) }
            }
        }
    }
}
