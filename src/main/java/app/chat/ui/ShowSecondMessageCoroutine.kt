/*
 * Shows the same selected_back_mode_app snackbar as the first and third functions, and suspends
 * inside showSnackbar until that call returns.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import app.paywall2.CardState

internal suspend fun showSecondMessageCoroutine(state: CardState, context: Context) {
    state.translateLanguage.value.showSnackbar(context.getString(R.string.selected_back_mode_app))
}
