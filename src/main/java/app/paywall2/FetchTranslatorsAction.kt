/*
 * Loads the full translator history from the view model's repository into its history state, or
 * empties history and logs an error when there is no repository.
 */
package app.paywall2

import android.util.Log

class FetchTranslatorsAction(
    private val viewModel: TranslatorViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        if (repository == null) {
            Log.e("TranslateViewModel", "DatabaseRepository is null!")
            viewModel.history.value = emptyList()
            return
        }
        // Replaces the history list wholesale with everything the repository returns.
        viewModel.history.value = repository.getAllTranslators()
    }
}
