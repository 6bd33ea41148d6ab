// Stand-in for the mediation SDK's public API (its maker's package is not served), under the name the app uses.
package ads

import android.app.Activity
import com.cleversolutions.ads.AdCallback

/**
 * The app's handle on the mediation manager (MyApp.mediationManager): the ad types it loads and the
 * show of a loaded interstitial. The SDK's manager session implements it.
 */
interface TestSuitManager {
    val managerId: String

    /** Shows the loaded interstitial over the activity; callback hears shown, failed and closed. */
    fun showAd(activity: Activity, callback: AdCallback?)

    /** The SDK's settings the manager runs with. */
    fun getSettings(): Any = com.velvovik.internal.services.ServiceLocator.settings
}
