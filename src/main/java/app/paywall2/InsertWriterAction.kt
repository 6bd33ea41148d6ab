/*
 * Saves an answer as a new writer row, then reloads all writers from the repository into the view
 * model's state. A null answer is only logged, and a null repository clears the list instead.
 */
package app.paywall2

import android.util.Log
import com.seldatro.english.grammar.room.WriterItem

suspend fun insertWriterAction(answer: String?, viewModel: WriterViewModel, title: String?) {

    val stringValue: String? = answer

    if (stringValue == null) {
        Log.e("WriterViewModel", "Answer is null, cannot insert writer!")
    } else {

        val repository = viewModel.repository ?: run {
            Log.e("WriterViewModel", "DatabaseRepository is null!")
            viewModel.writers.value = emptyList()
            return
        }

        val writerItem = WriterItem(0, title ?: viewModel.defaultTitle(), stringValue)

        repository.insertWriter(writerItem)

        viewModel.writers.value = repository.getAllWriters()
    }

}
