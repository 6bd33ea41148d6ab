package app.paywall2

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.seldatro.english.grammar.api.GeminiAnswer
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What the writer's three reply callbacks share: the answer is kept in responseText and saved as a
 * writer row with the text sent, then typed out (WriterTypingStarter's variant for the mode).
 */
open class WriterReply(
    private val viewModel: WriterViewModel,
    private val text: String?,
    private val navigator: NavController,
    private val variant: Int,
) : Callback<GeminiAnswer> {
    override fun onResponse(call: Call<GeminiAnswer>, response: Response<GeminiAnswer>) {
        val answer = response.body()?.answer
        if (!response.isSuccessful || answer == null) {
            onFailure(call, IllegalStateException("writer answered ${response.code()}"))
            return
        }
        // A null text falls back to the input as it is when the reply arrives, not when the
        // request was sent.
        val sent = text ?: viewModel.defaultText()
        viewModel.responseText.value = answer
        // Only the prompt mode copies the answer into the input. The other modes leave the user's
        // text there.
        if (variant == 0) viewModel.inputText.value = answer
        viewModel.isSending.value = false
        viewModel.isLoading.value = false
        viewModel.isTyping.value = true
        viewModel.viewModelScope.launch {
            viewModel.insertAnswer(answer, sent)
            // `false` is passed, so the started branch for this variant always runs once the row
            // is inserted.
            WriterTypingStarter(viewModel, navigator, variant).invoke(false)
        }
    }

    override fun onFailure(call: Call<GeminiAnswer>, t: Throwable) {
        Log.d("WriterViewModel", "writer onFailure: ${t.message}")
        viewModel.isSending.value = false
        viewModel.isLoading.value = false
    }
}
