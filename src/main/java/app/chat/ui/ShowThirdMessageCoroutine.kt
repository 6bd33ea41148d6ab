package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import app.paywall2.CardState
import kotlinx.coroutines.CoroutineScope

internal class ShowThirdMessageCoroutine(private val state: CardState, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Body matches the first and second variants, using the same string.
        state.translateLanguage.value.showSnackbar(context.getString(R.string.selected_back_mode_app))
    }
}
