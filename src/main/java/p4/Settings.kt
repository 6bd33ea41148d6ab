package p4

import com.velvovik.internal.services.ServiceLocator

/**
 * The mediation SDK's settings (one instance, ServiceLocator.settings). loadingMode 5 is manual:
 * controllers load only when asked; any other mode loads again by itself after each show or failure.
 */
class Settings {
    var loadingMode = 0
    var testDeviceIDs: Set<String> = emptySet()

    /** Seconds between two interstitials. */
    var interstitialInterval = 0

    /** Seconds after the first start in which no ads are shown. */
    var trialAdFreeInterval = 0

    /** Base interval in ms of the automatic retries after a failed load. */
    var requestInterval = 60000

    /** Whether the user gave consent. */
    var userConsent = false
    var options: Options? = null

    /** Targeting values a manager's builder passes on. */
    class Options(var primaryValue: Int = 0, var secondaryValue: Int = 0)

    /**
     * Returns loadingMode itself.
     */
    fun getNetworkCheck(): Int = loadingMode

    /**
     * Reports userConsent.
     */
    fun isEnabled(): Boolean = userConsent

    /**
     * config and current both return the same ServiceLocator.settings instance.
     */
    companion object {
        val config: Settings
            get() = ServiceLocator.settings

        val current: Settings
            get() = ServiceLocator.settings
    }
}
