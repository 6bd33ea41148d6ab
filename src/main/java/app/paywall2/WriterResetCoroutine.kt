/*
 * Deletes all writers, then reloads the list from the repository. When the repository is null, it
 * logs and empties writers instead.
 */
package app.paywall2

import android.util.Log

suspend fun WriterResetCoroutine(model : WriterViewModel) {
    if (model.repository == null) {
        Log.e("WriterViewModel", "DatabaseRepository is null!")
        model.writers.value = emptyList()
        return
    }
    model.repository.deleteAllWriter()
    model.writers.value = model.repository.getAllWriters()
}
