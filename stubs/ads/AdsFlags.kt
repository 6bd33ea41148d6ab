// Stands for a Facebook SDK feature switch the tree's merged callback sets (not used by the app): its settings and whether it is on.
package ads

import java.util.concurrent.atomic.AtomicBoolean

object AdsFlags {
    @JvmField val settings = HashMap<String, Any?>()
    @JvmField val enabled = AtomicBoolean(false)
}
