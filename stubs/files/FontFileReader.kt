// Stands for androidx.core's TypefaceCompatUtil.mmap as a merged runnable of the tree calls it: a font file mapped to memory, or null.
package files

import android.content.Context
import android.net.Uri
import java.nio.MappedByteBuffer

object FontFileReader {
    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? = null
}
