// Stands for EmojiCompat's font request metadata loader (its members are private in the library): the font it fetches and the callback it answers.
package emoji

import android.content.Context
import android.net.Uri
import metadata.MetadataRepo

abstract class FontRequestWaiter(val context: Context) {
    val lock = Any()
    var callback: Callback? = null

    class FontInfo(val uri: Uri, val resultCode: Int)

    interface Callback {
        fun y(repo: MetadataRepo)
        fun x(error: Throwable)
    }

    abstract fun fetchFonts(): FontInfo

    abstract fun cleanUp()
}
