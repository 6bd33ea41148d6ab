// Stands for library pieces the tree's merged dispatchers name in this package (not identified, not the mediation SDK's
// API): a holder of an entry, and a bundled list of entries with its key and the entries' creator.
package ads

import android.os.Bundle
import bundle.BundleValue

class AdHolder(@JvmField val entry: Any?)

class AdEntry {
    companion object {
        @JvmField val CREATOR: (Bundle) -> AdEntry = { AdEntry() }
    }
}

class AdState(vararg val entries: AdEntry) : BundleValue {
    companion object {
        const val KEY_ENTRIES = "0"
    }
}
