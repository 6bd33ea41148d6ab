/*
 * Holds the Compose state behind the grammar-correction screen and starts its background work.
 * Construction launches loadRecentItems and registers an observer on the app-wide language
 * LiveData, and onCleared removes that observer again. Submitting sets isLoading, stores the index
 * of the selected language code, and launches requestCorrection. buildHistory turns the last three
 * stored items into alternating input and response entries that end with the new item.
 */
package app.paywall2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.paywall.AppState
import com.seldatro.english.grammar.api.HistoryItem
import com.seldatro.english.grammar.room.CorrectorItem
import com.seldatro.english.grammar.room.DatabaseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GrammarViewModel(val repository: DatabaseRepository) : ViewModel() {

    var isBusy: Boolean = false

    val recentItems = mutableStateOf<List<CorrectorItem>>(emptyList())
    val languageName = mutableStateOf("English")
    val languageCode = mutableStateOf("en")
    /** The answer card's footer names the explanation language. */
    val footerLabel get() = languageName

    init {
        // Launched from the constructor, so the load starts as soon as the view model is created.
        viewModelScope.launch { loadRecentItems(this@GrammarViewModel) }
    }

    @JvmField val inputText = mutableStateOf("")
    val correctedText = mutableStateOf("")
    val feedbackText = mutableStateOf("")
    val showHistory = mutableStateOf(false)
    private val _pendingItem = mutableStateOf<String?>(null)
    val pendingItem: MutableState<String?> = _pendingItem
    private val _currentWriter = mutableStateOf<String?>(null)
    val currentWriter: MutableState<String?> = _currentWriter
    @JvmField val isSubmitting = mutableStateOf(false)
    @JvmField val isLoading = mutableStateOf(false)

    fun submitText(message: String?, navController: NavController) {
        // While isSubmitting is true, the call returns here and starts or changes nothing.
        if (isSubmitting.value) return
        isLoading.value = true
        updateLanguageIndex()
        viewModelScope.launch { requestCorrection(this@GrammarViewModel, message, navController) }
    }

    // Stores the position of the selected language code in the language list (-1 if absent)
    fun updateLanguageIndex() {
        val languageIndex = AppState.languages.value.indexOfFirst { it.code == languageCode.value }
        // Runs in a new IO scope that is not tied to viewModelScope, so clearing the view model
        // does not cancel the save.
        CoroutineScope(Dispatchers.IO).launch { saveLanguageIndex(languageIndex) }
    }

    fun correct(text: String, navController: NavController) = submitText(text, navController)

    /** When the explanation languages arrive, selects the one saved last time. */
    val languageCallback: (Any?) -> Unit = { viewModelScope.launch { restoreLanguage(this@GrammarViewModel) } }

    init {
        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // onCleared removes it.
        AppState.languageLiveData.observeForever(ObserverWrapper(0, languageCallback))
    }

    fun setLanguageName(name: String) {
        languageName.value = name
    }

    fun setLanguageCode(code: String) {
        languageCode.value = code
    }

    override fun onCleared() {
        super.onCleared()
        // A new wrapper is passed here. Removal still works because ObserverWrapper equality
        // compares the wrapped callback, which is the same languageCallback instance.
        AppState.languageLiveData.removeObserver(ObserverWrapper(0, languageCallback))
    }

    companion object {
        @JvmStatic
        fun buildHistory(viewModel: GrammarViewModel, item: HistoryItem): ArrayList<HistoryItem> {
            @Suppress("UNCHECKED_CAST")
            val list = viewModel.recentItems.value.takeLast(3)
            val params = ArrayList<HistoryItem>()
            list.forEach { corrector ->
                params.add(HistoryItem(true, corrector.input))
                params.add(HistoryItem(false, corrector.response))
            }
            params.add(item)
            return params
        }
    }
}
