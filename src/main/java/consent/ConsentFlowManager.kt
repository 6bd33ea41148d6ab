package consent

import com.velvovik.internal.consent.ConsentPlatform
import flow.ConsentFlowOptions

/**
 * The consent flow: mode 0 asks nothing, 2 prefers Google's platform; status is the last consent
 * status; complete ends the running request.
 */
class ConsentFlowManager(var mode: Int) {
    var pendingFlow: ConsentFlowOptions? = null
    var platform: ConsentPlatform? = null
    var status = 0
    var isShowing = false

    /**
     * Another name for isShowing; reading or writing either changes the same flag.
     */
    var inProgress: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }

    fun notifyStatus(status: Int) = updateStatus(status)

    fun updateStatus(status: Int) {
        this.status = status
    }

    /**
     * Keeps the final status, clears the showing flag and drops the platform, in one step.
     */
    fun complete(status: Int) {
        this.status = status
        isShowing = false
        platform = null
    }
}
