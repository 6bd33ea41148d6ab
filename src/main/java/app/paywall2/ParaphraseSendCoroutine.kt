/*
 * Counts a paraphrase request and saves the count under "asked", then queues the request on
 * ApiClient.gemini with a ParaphraseResultCallback holding this view model, the raw text and
 * navController. The function returns before any reply arrives.
 */
package app.paywall2

import android.os.Bundle
import android.util.Log
import app.paywall.AppStore
import com.facebook.ParaphraseResultCallback
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.ParaphraseRequestData
import storage.FontFileReader
import androidx.navigation.NavController

suspend fun WriterViewModel.sendParaphrase(text : String? , mode : String, navController: NavController) {

    // The count is raised and saved before the try, so it stays even when sending fails.
    AppStore.askCount.value++
    FontFileReader.saveInt(AppStore.appContext(), "asked", AppStore.askCount.value)
    try {
        isSending.value = true

        val request = ParaphraseRequestData( text ?: defaultText() ,mode)
        AppStore.logSent()

        MyApp.firebaseAnalytics?.logEvent("msg_sent", Bundle())
        MyApp.firebaseAnalytics?.logEvent("msg_writing", Bundle())
        ApiClient.gemini.paraphrase(request)?.enqueue(ParaphraseResultCallback(this, text, navController))

    } catch (e: Exception) {
        // Only errors thrown while building or queueing reach here, and both flags are reset.
        Log.d("WriterViewModel", "sendApiParaphrase hata: $e")
        isSending.value = false
        isLoading.value = false

    }


}
