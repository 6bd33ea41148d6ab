package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import app.paywall2.CardState
import kotlinx.coroutines.CoroutineScope

internal class ShowFirstMessageCoroutine(private val state: CardState, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows the same string resource as the second and third variants.
        state.translateLanguage.value.showSnackbar(context.getString(R.string.selected_back_mode_app))
    }
}
