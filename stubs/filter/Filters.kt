// Stands for a library's string predicate and enabled toggle (not identified), which the tree's merged dispatchers
// implement, and the shared instance they read.
package filter

import app.dispatch5.MultiDispatcher

interface Predicate {
    fun isNonEmptyString(o: Any?): Boolean
}

interface Toggle {
    fun isEnabled(): Boolean
}

object Filters {
    @JvmField val DEFAULT = MultiDispatcher(17)
}
