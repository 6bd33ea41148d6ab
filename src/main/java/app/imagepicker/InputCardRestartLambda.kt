/*
 * Calls one of two input card composables again with the arguments it captured, taking the
 * Composer from its first call argument. The kind decides which one: 0 calls
 * SizeModifiers.InputCard, and any other value calls AppState.EditorCard. Both get the same
 * arguments in the same order.
 */
package app.imagepicker

import android.content.Context
import app.paywall2.CardState
import app.state.AppState
import app.ui.layout.SizeModifiers
import kotlin.jvm.internal.Lambda

class InputCardRestartLambda(
    val state: CardState,
    val text: String,
    val context: Context,
    val showUnlock: Boolean,
    val isLoading: Boolean,
    val maxLength: Int,
    val languageCode: String,
    val hint: String,
    val onText: Function1<String, Unit>,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<e0.m_2, Int, Unit> {

    override fun invoke(p1: e0.m_2, p2: Int) {
        when (kind) {
            0 -> {
                // Sets the lowest bit of the captured changed flags before passing them through
                // e0.d_2.Y, so a captured changed of 4 is given as 5.
                val changedFlags = e0.d_2.Y(changed or 1)
                SizeModifiers.InputCard(
                    state,
                    text,
                    context,
                    showUnlock,
                    isLoading,
                    maxLength,
                    languageCode,
                    hint,
                    onText,
                    p1,
                    changedFlags
                )
            }
            else -> {
                val changedFlags = e0.d_2.Y(changed or 1)
                AppState.EditorCard(
                    state,
                    text,
                    context,
                    showUnlock,
                    isLoading,
                    maxLength,
                    languageCode,
                    hint,
                    onText,
                    p1,
                    changedFlags
                )
            }
        }
    }
}
