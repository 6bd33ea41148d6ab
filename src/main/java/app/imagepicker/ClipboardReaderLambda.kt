/*
 * Reads the first clipboard item as text and hands it, cut to limit characters, to onRead; nothing
 * is reported when there is no clip or the first item has no text.
 */
package app.imagepicker

import android.content.ClipboardManager

class ClipboardReaderLambda(
    private val clipboardManager: ClipboardManager,
    private val onRead: (String) -> Unit,
    private val limit: Int,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        if (mode == 0) {
            val primaryClip = clipboardManager.primaryClip
            val item = primaryClip?.getItemAt(0)
            val text = item?.text
            if (text != null) {
                // take keeps the first limit characters, so with limit 5 "hello world" becomes
                // "hello"; a negative limit makes take throw IllegalArgumentException.
                val limitedText = text.toString().take(limit)
                onRead.invoke(limitedText)
            }
        } else {
            val primaryClip = clipboardManager.primaryClip
            val item = primaryClip?.getItemAt(0)
            val text = item?.text
            if (text != null) {
                val limitedText = text.toString().take(limit)
                onRead.invoke(limitedText)
            }
        }
    }
}
