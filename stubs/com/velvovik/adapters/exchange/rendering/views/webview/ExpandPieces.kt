// Stands for the exchange renderer's expandable web view and its load-URL step (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context

open class j(context: Context) : AdWebView(context)

class d_2(val webView: j, val url: String?) : Runnable {
    override fun run() {}
}
