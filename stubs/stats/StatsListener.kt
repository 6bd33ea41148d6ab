// Stands for a library listener the tree's merged helper implements (not identified): told of progress and of a long value.
package stats

interface StatsListener {
    fun onProgress(p0: Long, p1: String?)
    fun onLongValue(p0: Any?)
}
