// Stands for the exchange renderer's in-app browser (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.views.browser

import android.app.Activity

class AdBrowserActivity : Activity() {
    /** Its web view, once made. */
    @JvmField var b: android.webkit.WebView? = null
}
