// Stands for ViewPager2's page accessibility provider (package-private in the served library; its pager), and for the WebView
// support library's reply proxy maker (androidx.webkit is not served: made with the boundary proxy and a kind).
package adapters

import app.webmessage.ReplyProxy
import java.util.concurrent.Callable

class PageAccessibility(@JvmField val pager: Any?)

class ReplyProxyFactory(val boundary: Any?, val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary)
}
