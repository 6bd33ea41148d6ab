// Stands for Media3's ad group in its bundled form (its keys and full constructor are private in the served library), as a
// merged dispatcher rebuilds it.
package adgroup

import android.net.Uri
import bundle.BundleValue

class AdGroup(val timeUs: Long, val count: Int, val originalCount: Int, val states: IntArray, val uris: Array<Uri>,
              val durationsUs: LongArray, val contentResumeOffsetUs: Long, val isServerSideInserted: Boolean) : BundleValue {
    companion object {
        const val KEY_TIME_US = "0"
        const val KEY_COUNT = "1"
        const val KEY_URIS = "2"
        const val KEY_STATES = "3"
        const val KEY_DURATIONS_US = "4"
        const val KEY_RESUME_OFFSET_US = "5"
        const val KEY_SERVER_SIDE_INSERTED = "6"
        const val KEY_ORIGINAL_COUNT = "7"
    }
}
