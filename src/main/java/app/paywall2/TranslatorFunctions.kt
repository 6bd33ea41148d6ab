/*
 * Runs the translator: the two init helpers load the history and the saved languages,
 * swapLanguagesCoroutine stores the language positions, and translateCoroutine builds a request
 * and enqueues it with TranslateResultCallback. The reply comes back through that callback. On
 * success it shows the answer, saves a row, reloads the history and then calls AppStore.onAction.
 * On failure it sets errorMessage. Both paths clear isLoading.
 */
package app.paywall2

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.paywall.AppStore
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.GeminiAnswer
import com.seldatro.english.grammar.api.TranslateRequestData
import com.seldatro.english.grammar.room.TranslatorItem
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.FontFileReader
import java.util.Locale

/** Loads the translator history. */
suspend fun initTranslatorCoroutine(viewModel: TranslatorViewModel) = FetchTranslatorsAction(viewModel)()

/** Restores the source and target languages chosen last time. */
suspend fun initTranslatorIoCoroutine(viewModel: TranslatorViewModel) = LoadLanguagePrefsAction(viewModel)()

/** Saves the source and target languages' positions, read back at the next start. */
suspend fun swapLanguagesCoroutine(sourceIndex: Int, targetIndex: Int) {
    // The positions are stored as given and are not checked against the language list here.
    FontFileReader.saveInt(AppStore.appContext(), "firstLanguage", sourceIndex)
    FontFileReader.saveInt(AppStore.appContext(), "secondLanguage", targetIndex)
}

/**
 * Sends context (or, when null, the input) to be translated between the chosen languages, with the
 * last history rows. Counts the request like the other tools.
 */
suspend fun translateCoroutine(viewModel: TranslatorViewModel, context: String?, navigator: NavController) {
    // Only null falls back to the input, so an empty context string is still sent as it is.
    val text = context ?: viewModel.inputText.value
    // The count is raised and saved before the request is built, so it counts even when building
    // or sending throws.
    AppStore.askCount.value++
    FontFileReader.saveInt(AppStore.appContext(), "asked", AppStore.askCount.value)
    // The try covers only building and enqueueing; errors from the reply arrive later in the
    // callback, not here.
    try {
        // isLoading is cleared in the catch below or in the callback's onResponse or onFailure.
        viewModel.isLoading.value = true
        val device = Locale.getDefault()
        val source = viewModel.getSourceLanguage()
        val target = viewModel.getTargetLanguage()
        // device.displayLanguage is the device language's name and device.language its ISO code,
        // both from the default Locale.
        val request = TranslateRequestData(
            AppStore.isPremium.value, device.displayLanguage, source.name, target.name, device.language,
            source.code, target.code, text, TranslatorViewModel.getRecentHistory(viewModel).toTypedArray(),
        )
        MyApp.firebaseAnalytics?.logEvent("msg_sent", Bundle())
        MyApp.firebaseAnalytics?.logEvent("msg_translate", Bundle())
        // enqueue runs the call off this coroutine; the callback carries text so the saved row
        // records exactly what was sent.
        ApiClient.gemini.translate(request).enqueue(TranslateResultCallback(viewModel, text, navigator))
    } catch (e: Exception) {
        Log.d("TranslateViewModel", "translate: $e")
        viewModel.isLoading.value = false
    }
}

/** The translate reply: shows the translation, saves the row and reloads the history. */
class TranslateResultCallback(
    private val viewModel: TranslatorViewModel,
    private val text: String,
    private val navigator: NavController,
) : Callback<GeminiAnswer> {
    override fun onResponse(call: Call<GeminiAnswer>, response: Response<GeminiAnswer>) {
        val answer = response.body()?.answer
        // Both a non-2xx status and an empty answer go to onFailure; for example, a 500 reply
        // gives the message "translate answered 500".
        if (!response.isSuccessful || answer == null) {
            onFailure(call, IllegalStateException("translate answered ${response.code()}"))
            return
        }
        // The answer is shown before the database work, which runs afterwards in viewModelScope.
        viewModel.outputText.value = answer
        viewModel.isLoading.value = false
        // The row is inserted before the history is reloaded, so the reload includes it;
        // AppStore.onAction runs last.
        viewModel.viewModelScope.launch {
            viewModel.repository.insertTranslator(TranslatorItem(input = text, response = answer))
            FetchTranslatorsAction(viewModel)()
            AppStore.onAction(navigator)
        }
    }

    override fun onFailure(call: Call<GeminiAnswer>, t: Throwable) {
        Log.d("TranslateViewModel", "translate onFailure: ${t.message}")
        // errorMessage takes t.message as it is, which may be null.
        viewModel.errorMessage.value = t.message
        viewModel.isLoading.value = false
    }
}
