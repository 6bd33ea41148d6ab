// Stands for androidx.webkit's WebView provider factory adapter (androidx.webkit is not served): what it answers for the provider.
package webviewsupport

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface WebViewFactoryProvider {
    fun getSupportedFeatures(): Array<String>?
    fun createWebView(view: WebView?): WebViewProviderBoundaryInterface
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
