package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.paywall2.CardState

// Shows the confirmation snackbar after an answer is copied.
suspend fun copyAnswerCoroutine(
    viewModel: CardState,
    context: Context,
) {
    // The cast throws if the state holds anything other than a SnackbarHostState.
    val v = viewModel.snackbarHostState.value as SnackbarHostState
    val str = "Answer ${context.getString(R.string.copied_to_clipboard)}"
    // Suspends until the snackbar is dismissed, so it runs in a launched coroutine.
    v.showSnackbar(str)
}
