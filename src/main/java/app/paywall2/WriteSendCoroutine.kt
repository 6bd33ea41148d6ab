/*
 * Counts a writing request and saves the count under "asked", then queues a WriteRequestData on
 * ApiClient.gemini.write with a PromptResultCallback. The function returns before the reply
 * arrives.
 */
package app.paywall2

import android.os.Bundle
import android.util.Log
import app.paywall.AppStore
import com.velvovik.adapters.exchange.rendering.sdk.PromptResultCallback
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.GeminiHistoryItem
import com.seldatro.english.grammar.api.WriteRequestData
import storage.FontFileReader
import androidx.navigation.NavController

suspend fun WriterViewModel.sendWrite(text : String? , navController: NavController) {

    // The count is raised and saved before the try, so a failed send still counts.
    AppStore.askCount.value++
    FontFileReader.saveInt(AppStore.appContext(), "asked", AppStore.askCount.value)
    try {
        isSending.value = true

        // No earlier exchanges are included, because the history array is always empty.
        val history = emptyArray<GeminiHistoryItem>()

        // The premium flag is read at send time and travels with the request.
        val request = WriteRequestData(AppStore.isPremium.value, text ?: defaultText() , history)
        AppStore.logSent()

        MyApp.firebaseAnalytics?.logEvent("msg_sent", Bundle())
        MyApp.firebaseAnalytics?.logEvent("msg_writing", Bundle())
        ApiClient.gemini.write(request)?.enqueue(PromptResultCallback(this, text, navController))

    } catch (e: Exception) {
        Log.d("WriterViewModel", "sendApiWriter hata: $e")
        isSending.value = false
        isLoading.value = false

    }


}
