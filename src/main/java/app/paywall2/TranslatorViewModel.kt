/*
 * Holds the translator screen's Compose state: languages, input and output text, history, and
 * loading and error flags. Construction starts two initialising coroutines, one on viewModelScope
 * and one on the IO dispatcher. translate does nothing while an error is flagged. Otherwise it
 * opens the dialog and either stops at the usage limit or hands the work to translateCoroutine.
 * swapLanguages resolves both languages' list positions before passing them to a background
 * coroutine.
 */
package app.paywall2

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paywall.App
import com.seldatro.english.grammar.api.GeminiHistoryItem
import com.seldatro.english.grammar.models.TranslateLanguage
import com.seldatro.english.grammar.models.TranslateLanguages
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.TranslatorItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavController

class TranslatorViewModel(val repository: DatabaseRepository) : ViewModel() {
    val history = mutableStateOf<List<TranslatorItem>>(emptyList())
    var isRefreshing: Boolean = false

    /**
     * Defaults use fixed positions in TranslateLanguages.languages. The name states below copy
     * those same entries' visibleName, so changing an index means changing both.
     */
    val sourceLanguage = mutableStateOf(TranslateLanguages.languages[18])
    val targetLanguage = mutableStateOf(TranslateLanguages.languages[13])
    val inputText = mutableStateOf("")
    val outputText = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    val sourceLanguageName =
        mutableStateOf(TranslateLanguages.languages[18].visibleName)

    val targetLanguageName =
        mutableStateOf(TranslateLanguages.languages[13].visibleName)

    val isTranslating = mutableStateOf(false)
    val hasError: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Both aliases point to the same MutableState object as hasError, so a write through any of
     * the three is seen by all of them.
     */
    val hasErrorState: MutableState<Boolean> = hasError
    val hasErrorAlias: MutableState<Boolean> = hasError
    val isDialogVisible = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val errorMessageState: MutableState<String?> = errorMessage

    init {
        viewModelScope.launch {
            initTranslatorCoroutine(this@TranslatorViewModel)
        }
        CoroutineScope(Dispatchers.IO).launch {
            initTranslatorIoCoroutine(this@TranslatorViewModel)
        }
    }

    fun getSourceLanguage(): TranslateLanguage = sourceLanguage.value
    fun getTargetLanguage(): TranslateLanguage = targetLanguage.value

    fun translate(context: String?, navigator: NavController) {
        if (hasErrorState.value) return
        isDialogVisible.value = true
        // When usageCount is above five and the user is not premium, no translation is launched.
        // For example, with a count of 6 the dialog just opened is closed again.
        if (App.usageCount.value > 5 && !App.isPremium.value) {
            isLoading.value = true
            hasError.value = false
            isDialogVisible.value = false

        } else {
            viewModelScope.launch {
                translateCoroutine(
                    viewModel = this@TranslatorViewModel, context = context, navigator = navigator
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRecentHistory(viewModel: TranslatorViewModel): ArrayList<GeminiHistoryItem> {
            // takeLast keeps up to the last three entries. With five items it returns the third to
            // fifth, and ids become strings in the result.
            val historyItems = viewModel.history.value.takeLast(3)
            return ArrayList(historyItems.map { item ->
                GeminiHistoryItem(item.id.toString(), item.input)
            })

        }

    }

    fun swapLanguages() {
        // Languages are matched by visibleName. indexOfFirst yields -1 when nothing matches, and
        // that value is passed on unchanged.
        val sourceIndex =
            TranslateLanguages.languages.indexOfFirst { it.visibleName == getSourceLanguage().visibleName }
        val targetIndex =
            TranslateLanguages.languages.indexOfFirst { it.visibleName == getTargetLanguage().visibleName }

        CoroutineScope(Dispatchers.IO).launch {
            swapLanguagesCoroutine(sourceIndex, targetIndex)
        }
    }

    override fun onCleared() {
        super.onCleared()
        App.manager.removeObserver(ObserverWrapper(1) { sku ->
            Log.d("SubscriptionCallback", "New subscription: $sku")
        })
    }
}
