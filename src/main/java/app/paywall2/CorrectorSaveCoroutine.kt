/*
 * Saves one grammar correction to the database and refreshes the recent list. It first requires
 * the fix text and the repository to be non-null, logging and returning otherwise. It then builds
 * a CorrectorItem and inserts it, then reloads all corrector rows into recentItems.
 */
package app.paywall2

import android.util.Log
import com.seldatro.english.grammar.room.CorrectorItem
import kotlin.jvm.internal.Ref

suspend fun CorrectorSaveCoroutine(
    fixText: Ref.ObjectRef<String>,
    viewModel: GrammarViewModel,
    filterPattern: String?,
    correctText: Ref.ObjectRef<String>
) {
    if (fixText.element == null) {
        Log.e("CorrectorViewModel", "fixText is null!")
        return
    }
    if (viewModel.repository == null) {
        Log.e("CorrectorViewModel", "DatabaseRepository is null!")
        return
    }
    // Input falls back to the view model's current text when filterPattern is null. The response
    // joins the fix text, a dashed separator line and the corrected text, using an empty string if
    // that text is null.
    val item = CorrectorItem(
        input = filterPattern ?: viewModel.inputText.value,
        response = "${fixText.element}\n---------------------------------------\n${correctText.element ?: ""}"
    )
    viewModel.repository.insertCorrector(item)
    viewModel.recentItems.value = viewModel.repository.getAllCorrectors()
    Log.d("CorrectorViewModel", "onResponse: ${viewModel.repository.getAllCorrectors()}")
}
