package com.velvovik.adapters.mintegral

import android.view.View
import com.velvovik.mediation.MediationBannerAgent

/**
 * The Mintegral banner agent, whose native ad becomes its view. The Mintegral SDK is not in this
 * build (the registry has no Mintegral adapter), so it never loads.
 */
class MintegralBannerAgent(placementId: String) : MediationBannerAgent(placementId) {
    var nativeHandler: Any? = null
    var adView: View? = null
    var nativeAd: MintegralNativeAd? = null

    override fun getView(): View? = adView

    /**
     * Every request fails at once with code 0. adView is never set here, so getView returns null.
     */
    override fun onRequestMainThread() {
        onAdFailedToLoad("Mintegral SDK not included", 0)
    }
}
