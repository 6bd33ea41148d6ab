// Stands for DivKit's video error listener and a library's default event value (not served / not identified), which the
// tree's merged dispatchers implement and hand out.
package events

import error.VideoException

interface ErrorListener {
    fun onError(exception: VideoException)
}

object EventValues {
    @JvmField val DEFAULT = Any()
}
