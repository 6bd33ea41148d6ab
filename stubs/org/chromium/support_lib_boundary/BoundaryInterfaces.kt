// Stands for the WebView support library's boundary interfaces (androidx.webkit is not served): the members the tree calls.
package org.chromium.support_lib_boundary

import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface WebViewProviderFactoryBoundaryInterface {
    val supportedFeatures: Array<String>?
    val statics: InvocationHandler
    val webkitToCompatConverter: InvocationHandler
    fun createWebView(webView: WebView?): InvocationHandler
}

interface WebViewProviderBoundaryInterface

interface StaticsBoundaryInterface

interface WebkitToCompatConverterBoundaryInterface
