/*
 * Saves an answer as a new WriterItem, then reloads every stored writer into writers.
 */
package app.paywall2

import android.util.Log
import com.seldatro.english.grammar.room.WriterItem

suspend fun WriterViewModel.insertAnswer(answer : String? , text: String? = null) {
    if (answer == null) {
        Log.e("WriterViewModel", "Answer is null, cannot insert writer!")
        return
    }

    // With no repository, writers is emptied and nothing is inserted.
    val repository = repository ?: run {
        Log.e("WriterViewModel", "DatabaseRepository is null!")
        writers.value = emptyList()
        return
    }
    repository.insertWriter(WriterItem(0, text ?: defaultText(), answer))
    writers.value= repository.getAllWriters()
}
