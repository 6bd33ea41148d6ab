// Stands for Firebase transport's creation context factory (transport-runtime is not in the build): the context and the two clocks its backends get.
package transport

import android.content.Context

fun interface Clock {
    fun getTime(): Long
}

class BackendContextFactory(val applicationContext: Context, val wallClock: Clock, val monotonicClock: Clock)
