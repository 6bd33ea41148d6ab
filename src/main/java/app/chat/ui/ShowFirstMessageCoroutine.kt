/*
 * Suspends while showSnackbar, called on translateLanguage's current value, shows the
 * selected_back_mode_app string, so call it from a coroutine.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import app.paywall2.CardState

internal suspend fun showFirstMessageCoroutine(state: CardState, context: Context) {
    state.translateLanguage.value.showSnackbar(context.getString(R.string.selected_back_mode_app))
}
