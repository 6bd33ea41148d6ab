// Stands for R8-merged library helpers the tree builds by kind next to AppUtilityHelper: ClockSource (22: the uptime clock) and ContextHolder (a context).
package app.helper

import android.os.SystemClock
import transport.Clock

class ClockSource(val kind: Int) : Clock {
    override fun getTime(): Long = SystemClock.elapsedRealtime()
}

class ContextHolder(val value: Any)
