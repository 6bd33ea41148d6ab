// Stands for the WebView support library's message port (androidx.webkit is not served), an R8-merged class made with a kind
// and a char: the boundary port it wraps.
package messaging

class MessagePortHolder(val kind: Int, val c: Char) {
    @JvmField var port: Any? = null
}
