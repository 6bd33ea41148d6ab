// Stands for the exchange renderer's web view kinds (the mediation SDK's maker is not served): a video-ready one (h_2) and a creative
// view that holds its web view (f_2).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.widget.FrameLayout

open class h_2(context: Context) : AdWebView(context)

class f_2(context: Context, private val webView: AdWebView) : FrameLayout(context) {
    fun getWebView(): AdWebView = webView
}
