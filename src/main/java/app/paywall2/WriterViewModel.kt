package app.paywall2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldatro.english.grammar.models.Style
import com.seldatro.english.grammar.room.DatabaseRepository
import com.seldatro.english.grammar.room.WriterItem
import kotlinx.coroutines.launch
import androidx.navigation.NavController

/**
 * The writer's state: three modes (0 prompt, 1 paraphrase in a style, 2 summary), the input, the
 * answer as it is typed out, and the saved writer rows.
 */
class WriterViewModel(val repository: DatabaseRepository) : ViewModel() {
    val writers = mutableStateOf<List<WriterItem>>(emptyList())
    val selectedMode = mutableStateOf(0)
    val selectedStyleIndex = mutableStateOf(0)
    val selectedIndex get() = selectedStyleIndex
    val inputText = mutableStateOf<String?>("")
    val outputText = mutableStateOf<String?>("")
    val responseText = mutableStateOf<String?>(null)
    val writtenText = mutableStateOf<String?>("")
    val isSending = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    val isTyping = mutableStateOf(false)
    val inputShown = mutableStateOf(false)
    val isInputVisible = mutableStateOf(true)
    /**
     * These two are plain fields rather than Compose state, so changing them never triggers
     * recomposition.
     */
    var isBusy: Boolean = false
    var isTypingStarted: Boolean = false

    init {
        // The history starts loading as soon as the view model is created, and the load is
        // cancelled if the view model is cleared.
        viewModelScope.launch { WriterLoadCoroutine(this@WriterViewModel) }
    }

    fun selectedMode(): Int = selectedMode.value
    fun currentMode(): Int = selectedMode.value
    /**
     * A null input reads as "", so `defaultText` and `defaultTitle` never return null.
     */
    fun inputText(): String = inputText.value ?: ""

    /** The text a request and its saved row use when none is given: the current input. */
    fun defaultText(): String = inputText()
    fun defaultTitle(): String = inputText()

    fun selectStyle(style: Style) {
        selectedStyleIndex.value = style.index
    }

    /** Mode 0: writes from a prompt. */
    fun write(text: String?, navigator: NavController) {
        viewModelScope.launch { sendWrite(text, navigator) }
    }

    /** Mode 1: rewrites the text in the given style. */
    fun writeWithStyle(text: String?, styleCode: String, navigator: NavController) {
        viewModelScope.launch { sendParaphrase(text, styleCode, navigator) }
    }

    /** Mode 2: summarises the text. */
    fun writeDefault(text: String?, navigator: NavController) {
        viewModelScope.launch { sendSummarise(text, navigator) }
    }

    /**
     * The first argument of these three is ignored. Each sends null text, so the reply falls back
     * to the current input.
     */
    fun writePrompt(onConfirm: Any?, navigator: NavController) = write(null, navigator)
    fun writeEmail(callback: Any?, styleCode: String, navigator: NavController) = writeWithStyle(null, styleCode, navigator)
    fun writeCondition(onConfirm: Any?, navigator: NavController) = writeDefault(null, navigator)
}
