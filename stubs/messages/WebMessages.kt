// Stands for the WebView support library's web message and its listener (androidx.webkit is not served): a message's data
// (text or bytes) and ports; the listener told of a posted message.
package messages

import android.net.Uri
import android.webkit.WebView
import app.webmessage.ReplyProxy
import messaging.MessagePortHolder

class WebMessageData(val data: Any?, val ports: Array<MessagePortHolder?>)

fun interface WebMessageCallback {
    fun onPostMessage(view: WebView, message: WebMessageData, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
