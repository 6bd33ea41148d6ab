// Stands for the mediation SDK's exchange web view (its maker's package is not served).
package com.velvovik.adapters.exchange.rendering.views.webview

import android.content.Context
import android.webkit.WebView

open class AdWebView(context: Context) : WebView(context)
