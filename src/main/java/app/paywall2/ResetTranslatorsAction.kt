/*
 * Deletes every stored translator entry and then reloads history from the repository, so the list
 * shows whatever remains after the delete. Without a repository, it empties history and logs an
 * error instead.
 */
package app.paywall2

import android.util.Log

class ResetTranslatorsAction(
    private val viewModel: TranslatorViewModel
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        if (repository == null) {
            Log.e("TranslateViewModel", "DatabaseRepository is null!")
            viewModel.history.value = emptyList()
            return
        }
        repository.deleteAllTranslator()
        viewModel.history.value = repository.getAllTranslators()
    }
}
