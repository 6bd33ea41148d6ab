package com.facebook.internal

import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.paywall.AppStore
import app.paywall2.CorrectorSaveCoroutine
import app.paywall2.GrammarViewModel
import app.paywall2.TextTypingCoroutine
import com.seldatro.english.grammar.api.DetailedAnswer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import navigation.ScreenNavigator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply callbacks merged into one class (with kind 0, a text paragraph's typeface list); kind 20 is
 * the corrector's fix-explain reply for (view model, navigator, the message sent or null).
 */
class ReplyCallback(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : Callback<Any?> {

    /** Kind 0, a text paragraph's font lookup: the typeface [result] resolved to, [f], linked to the one resolved before. */
    constructor(result: State<Any>, next: Any?) : this(0, result, next, null) {
        // f is read from the state once, at construction, and later changes to the state are not
        // followed.
        f = result.value
    }

    /** Kind 1, the exchange renderer's MRAID close handler: the context, its web view's MRAID interface and the web view. */
    constructor(context: android.content.Context?, mraidInterface: Any?, webView: Any?) : this(1, context, mraidInterface, webView)

    var f: Any? = null

    /**
     * For the fix-explain reply, first is the GrammarViewModel, second the navigator and third the
     * message sent or null.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val viewModel = first as GrammarViewModel
        val answer = response.body() as DetailedAnswer?
        if (!response.isSuccessful || answer == null) {
            // A non-2xx code or a missing body goes through onFailure, so the submitting and
            // loading flags are cleared.
            onFailure(call, IllegalStateException("fix-explain answered ${response.code()}"))
            return
        }
        // The Ref holders carry the raw values, nulls kept, into the launched coroutine, while the
        // state fields get empty strings instead.
        val fixText = Ref.ObjectRef<String>().apply { element = answer.fixText }
        val correctText = Ref.ObjectRef<String>().apply { element = answer.correctText }
        viewModel.feedbackText.value = answer.fixText ?: ""
        viewModel.correctedText.value = answer.correctText ?: ""
        // Loading ends before the coroutine starts, so the new text is already in place while the
        // later steps run.
        viewModel.isLoading.value = false
        viewModel.viewModelScope.launch {
            CorrectorSaveCoroutine(fixText, viewModel, third as String?, correctText)
            TextTypingCoroutine(viewModel)
            AppStore.onAction(second as ScreenNavigator)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val viewModel = first as GrammarViewModel
        Log.d("TAG", "sendApiCorrector onFailure: ${t.message}")
        // Both flags are reset on every failure, including the bad-response path from onResponse.
        viewModel.isSubmitting.value = false
        viewModel.isLoading.value = false
    }
}
