// Stands for androidx.core's ContentInfoCompat builder and holder (served, but the builder interface and the holder's constructor are private there).
package viewcompat

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilder {
    fun build(): ContentInfoHolder
    fun setLinkUri(uri: Uri?)
    fun setFlags(flags: Int)
    fun setExtras(bundle: Bundle?)
}

/** A content info over its platform implementation. */
class ContentInfoHolder(val compat: Any)
