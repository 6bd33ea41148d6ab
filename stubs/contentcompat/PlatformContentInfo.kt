// Stands for androidx.core's ContentInfoCompat implementation over the platform ContentInfo (private in the served library).
package contentcompat

import android.view.ContentInfo

class PlatformContentInfo(val contentInfo: ContentInfo) {
    override fun toString() = "ContentInfoCompat{$contentInfo}"
}
