/*
 * Loads every writer from the repository into writers. When the repository is null, it logs and
 * sets an empty list instead.
 */
package app.paywall2

import android.util.Log

suspend fun WriterLoadCoroutine(model : WriterViewModel) {
    if (model.repository == null) {
        Log.e("WriterViewModel", "DatabaseRepository is null!")
        model.writers.value = emptyList()
        return
    }
    model.writers.value = model.repository.getAllWriters()

}
