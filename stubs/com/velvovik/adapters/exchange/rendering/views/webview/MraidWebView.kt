// Stands for the exchange renderer's MRAID web view and the container of a banner's web view (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context

open class MraidWebView(context: Context) : AdWebView(context) {
    val logTag = "MraidWebView"

    fun initMraidExpanded() {}
}

class WebViewContainer(val adView: AdView) {
    class AdView {
        var creativeListener: Any? = null
    }
}
