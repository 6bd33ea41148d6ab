package Ta

import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import p4.Settings

/**
 * Load statuses and error codes. A unit that failed has status 30 plus the adapter's error code:
 * 0 internal error, 2 not ready yet (try later), 3 no fill, 6 request or network error.
 */
object LoadStatus {
    @JvmStatic
    fun destroyUnit(unit: MediationAgent) {
        unit.disposeAd()
    }

    /**
     * Reverses the status encoding: STATUS_ERROR + 3 gives 3 (no fill). Anything outside
     * [STATUS_ERROR, STATUS_ERROR + 10) gives 0, the internal error code.
     */
    @JvmStatic
    fun toErrorCode(status: Int): Int =
        if (status >= MediationUnit.STATUS_ERROR && status < MediationUnit.STATUS_ERROR + 10) status - MediationUnit.STATUS_ERROR
        else 0

    /**
     * Takes both adapter codes and manager statuses. Unknown values fall back to showing their
     * number.
     */
    @JvmStatic
    fun describeStatus(status: Int): String = when (status) {
        0 -> "Internal error"
        2 -> "Not ready, try again later"
        3 -> "No fill"
        6 -> "Request or network error"
        1002 -> "Manager is disabled"
        2001 -> "Trial ad-free time"
        else -> "Error $status"
    }

    /** Base interval in ms of the automatic retries. */
    @JvmStatic
    fun getRequestInterval(settings: Settings): Int = settings.requestInterval
}
