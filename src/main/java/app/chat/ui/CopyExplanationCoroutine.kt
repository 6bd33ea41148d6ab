/*
 * Shows the snackbar confirming a copied explanation, suspending until it is dismissed.
 */
package app.chat.ui

import com.seldatro.english.grammar.R
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.paywall2.CardState

// Shows the confirmation snackbar after an explanation is copied.
suspend fun copyExplanationCoroutine(
    viewModel: CardState,
    context: Context,
) {
    // The cast throws unless the card state holds a SnackbarHostState.
    val v = viewModel.snackbarHostState.value as SnackbarHostState
    val str = "Explanation ${context.getString(R.string.copied_to_clipboard)} "
    v.showSnackbar(str)
}
