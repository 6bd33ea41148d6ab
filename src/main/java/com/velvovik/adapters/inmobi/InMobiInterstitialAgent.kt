/*
 * Wraps an InMobi interstitial as a mediation agent that can also be preloaded by a bidding unit.
 * preload and onRequestMainThread both create the interstitial on first use with privacy extras
 * and keep it in one field. Loading uses the preload manager when the listener has a bidding unit,
 * and a plain load otherwise. showAd needs that object to be ready, and disposeAd drops it, which
 * also makes isAdCached false.
 */
package com.velvovik.adapters.inmobi

import android.app.Activity
import android.content.Context

import com.velvovik.mediation.MediationAgent
import com.inmobi.ads.InMobiInterstitial

class InMobiInterstitialAgent(
    val placementId: Long,
    bidding: InMobiBiddingUnit?
) : MediationAgent(placementId.toString()), BiddingLoader {

    val listener: InMobiInterstitialListener = InMobiInterstitialListener(this, bidding)
    var interstitial: InMobiInterstitial? = null

    init {
        setShowWithoutNetwork(false)
    }

    /**
     * The given context is used when it is an Activity; otherwise findActivity() supplies one.
     */
    override fun preload(context: Context, bidding: InMobiBiddingUnit) {
        (interstitial ?: InMobiInterstitial(
            (context as? Activity) ?: findActivity(), placementId, listener
        ).also {
            it.setExtras(InMobiUtils.buildExtras(privacySettings))
            interstitial = it
        }).preloadManager.preload()
    }

    override fun disposeAd() {
        super.disposeAd()
        interstitial = null
    }

    override fun isAdCached(): Boolean {
        // Both the base cache state and an existing interstitial are required.
        return super.isAdCached() && interstitial != null
    }

    override fun requestAd() {
        // The actual load happens in onRequestMainThread.
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // Unlike preload, this path always takes its Activity from findActivity().
        val ad = interstitial ?: InMobiInterstitial(findActivity(), placementId, listener).also {
            it.setExtras(InMobiUtils.buildExtras(privacySettings))
            interstitial = it
        }
        if (listener.bidding != null) {
            ad.preloadManager.load()
        } else {
            ad.load()
        }
    }

    override fun showAd(activity: Activity) {
        val ad = interstitial
        // An interstitial that is missing or not ready is reported through onAdNotReadyToShow
        // instead of being shown.
        if (ad != null && ad.isReady()) ad.show() else onAdNotReadyToShow()
    }
}
