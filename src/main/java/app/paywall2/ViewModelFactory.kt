/*
 * Creates one of three view models that share a repository. The view model is chosen by the
 * viewModelType number given at construction, not by the requested class.
 */
package app.paywall2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.seldatro.english.grammar.room.DatabaseRepository

class ViewModelFactory(val repository: DatabaseRepository, val viewModelType: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 0 gives GrammarViewModel, 1 gives TranslatorViewModel, and any other value, negatives
        // included, gives WriterViewModel. For example, type 5 with WriterViewModel::class.java
        // builds a WriterViewModel.
        return when (viewModelType) {
            0 -> {
                // isAssignableFrom also accepts supertypes such as ViewModel itself. A class that
                // fits neither throws IllegalArgumentException rather than trying the other types.
                if (modelClass.isAssignableFrom(GrammarViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    GrammarViewModel(repository) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            1 -> {
                if (modelClass.isAssignableFrom(TranslatorViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    TranslatorViewModel(repository) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
            else -> {
                if (modelClass.isAssignableFrom(WriterViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    WriterViewModel(repository) as T
                } else {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }
}
