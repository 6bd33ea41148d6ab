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

/**
 * Empty in this stub, unlike the WebView support library's interface, which declares the
 * per-WebView calls.
 */
interface WebViewProviderBoundaryInterface

interface StaticsBoundaryInterface

interface WebkitToCompatConverterBoundaryInterface

interface WebMessageListenerBoundaryInterface {
    fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: android.net.Uri, isMainFrame: Boolean, replyProxy: InvocationHandler)
    fun getSupportedFeatures(): Array<String>
}

interface WebMessageBoundaryInterface {
    fun getData(): String?
    fun getPorts(): Array<InvocationHandler>
    fun getMessagePayload(): InvocationHandler
}

interface WebMessagePayloadBoundaryInterface {
    fun getType(): Int
    fun getAsString(): String?
    fun getAsArrayBuffer(): ByteArray
}

interface WebMessagePortBoundaryInterface

interface JsReplyProxyBoundaryInterface {
    fun getOrCreatePeer(creationCallable: java.util.concurrent.Callable<Any>): Any
}
