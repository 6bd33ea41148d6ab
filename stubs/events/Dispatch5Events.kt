// Stands for DivKit's parsing error logger and a library's default event value (not served / not identified), which the
// tree's merged dispatchers implement and hand out.
package events

import error.ParsingException

interface ErrorListener {
    fun onError(exception: ParsingException)
}

object EventValues {
    @JvmField val DEFAULT = Any()
}
