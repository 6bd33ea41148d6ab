/*
 * Follows the same insert-and-reload flow as insertAnswer, but the answer arrives in a
 * Ref.ObjectRef holder and is read from its element field.
 */
package app.paywall2

import android.util.Log
import com.seldatro.english.grammar.room.WriterItem
import kotlin.jvm.internal.Ref

suspend fun WriterViewModel.insertWriter(text : String? = null, answer : Ref.ObjectRef<String>) {
    if (answer.element == null) {
        Log.e("WriterViewModel", "Answer is null, cannot insert writer!")
        return
    }

    val repository = repository ?: run {
        Log.e("WriterViewModel", "DatabaseRepository is null!")
        writers.value = emptyList()
        return
    }

    // The element is copied into a local because a mutable field cannot be smart-cast to non-null.
    val answerValue= answer.element ?: return
    repository.insertWriter(WriterItem(0, text ?: defaultText(), answerValue))
    writers.value= repository.getAllWriters()
}
