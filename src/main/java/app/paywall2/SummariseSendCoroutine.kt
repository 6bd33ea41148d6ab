/*
 * Counts a summary request and saves the count under "asked", then queues a SummariseRequestData
 * on ApiClient.gemini.summarize with a SummariseResultCallback. The function returns before the
 * reply arrives.
 */
package app.paywall2

import android.os.Bundle
import android.util.Log
import app.paywall.AppStore
import com.facebook.internal.SummariseResultCallback
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.api.ApiClient
import com.seldatro.english.grammar.api.SummariseRequestData
import storage.FontFileReader
import androidx.navigation.NavController

suspend fun WriterViewModel.sendSummarise( text : String? , navController: NavController) {

    // The count is raised and saved before the try, so a failed send still counts.
    AppStore.askCount.value++
    FontFileReader.saveInt(AppStore.appContext(), "asked", AppStore.askCount.value)
    try {
        isSending.value = true


        val request = SummariseRequestData( text ?: defaultText())
        AppStore.logSent()

        MyApp.firebaseAnalytics?.logEvent("msg_sent", Bundle())
        MyApp.firebaseAnalytics?.logEvent("msg_writing", Bundle())
        // The callback gets the raw text, which may be null, not the defaultText() substitute.
        ApiClient.gemini.summarize(request)?.enqueue(SummariseResultCallback(21, this, text, navController))

    } catch (e: Exception) {
        Log.d("WriterViewModel", "sendApiWriter hata: $e")
        isSending.value = false
        isLoading.value = false

    }


}
