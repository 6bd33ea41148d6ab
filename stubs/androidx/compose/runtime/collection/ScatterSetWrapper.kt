// Stand-in for Jetpack Compose's ScatterSetWrapper (see README): a set seen through its scatter set (app.state.StateMap's keys).
package androidx.compose.runtime.collection

import app.state.StateMap

class ScatterSetWrapper(val set: StateMap) : AbstractSet<Any?>() {
    override val size: Int get() = set.size
    override fun iterator(): Iterator<Any?> = set.fullSlots().map { set.keys[it] }.iterator()

    /** set (compiled b). */
    val b: StateMap get() = this.set
}
