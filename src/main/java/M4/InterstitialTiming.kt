package M4

import com.velvovik.internal.services.ServiceLocator

/**
 * The service locator is asked again on every call; nothing is cached here.
 */
object InterstitialTiming {
    /** Ms before interstitials may be shown (what is left of the trial ad-free time). */
    @JvmStatic
    fun getDelay(): Int = ServiceLocator.adFreeTimeLeft()
}
