// Stands for a media library's bundle list helper (not identified): each bundle through the creator.
package util

import android.os.Bundle

object BundleLists {
    @JvmStatic fun <T> fromBundleList(creator: (Bundle) -> T, bundles: List<Bundle>): List<T> = bundles.map(creator)
}
