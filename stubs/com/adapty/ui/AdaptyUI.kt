// Stand-in for Adapty's UI SDK (io.adapty is not served).
package com.adapty.ui

import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {
    /** The view configuration of one paywall. */
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    /** What a tap on the paywall asks the app to do. */
    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom(val customId: String) : Action()
    }

    /** Limits of the paywall media cache (the stand-in keeps no media). */
    class MediaCacheConfiguration

    /** Answers later on the main thread, like the SDK; a paywall without a view configuration is an error. */
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        val result = if (paywall.hasViewConfiguration) AdaptyResult.Success(LocalizedViewConfiguration(paywall))
        else AdaptyResult.Error(AdaptyError("Paywall ${paywall.name} has no view configuration"))
        Handler(Looper.getMainLooper()).post { callback.onResult(result) }
    }
}
