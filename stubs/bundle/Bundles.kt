// Stands for a media library's bundleable value and its creator (not identified), which a merged dispatcher implements.
package bundle

import android.os.Bundle

interface BundleValue

interface BundleValueCreator {
    fun fromBundle(bundle: Bundle): BundleValue
}
