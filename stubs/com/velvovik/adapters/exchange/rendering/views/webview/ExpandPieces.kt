// Stands for the exchange renderer's expandable web view and its load-URL step (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context

open class j(context: Context) : AdWebView(context) {
    private val mraid: Any? = null

    /** Its MRAID interface. */
    fun getMRAIDInterface(): Any? = mraid
}

class d_2(val webView: j, val url: String?) : Runnable {
    override fun run() {}
}
