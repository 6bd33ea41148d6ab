/*
 * Wraps an InMobi banner as a mediation banner agent. createBanner builds the banner with privacy
 * extras, auto-refresh off and no animation, and places it in a FrameLayout that getView returns.
 * A bidding unit first calls preload; onRequestMainThread then loads through the preload manager
 * when the listener has a bidding unit, or runs a plain load otherwise. disposeAd destroys the
 * banner and drops both views.
 */
package com.velvovik.adapters.inmobi

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.velvovik.mediation.MediationBannerAgent
import com.inmobi.ads.InMobiBanner

class InMobiBannerAgent(
    val placementId: Long,
    bidding: InMobiBiddingUnit?
) : MediationBannerAgent(placementId.toString()), BiddingLoader {

    var layout: FrameLayout? = null
    var banner: InMobiBanner? = null
    val listener: InMobiBannerListener = InMobiBannerListener(this, bidding)

    /**
     * Reuses the current banner, or creates one with the application context, before preloading.
     */
    override fun preload(context: Context, bidding: InMobiBiddingUnit) {
        (banner ?: createBanner(context.applicationContext)).preloadManager.preload()
    }

    override fun disposeAd() {
        super.disposeAd()
        try {
            // A failing destroy is only logged, so the fields below are still cleared.
            banner?.destroy()
        } catch (t: Throwable) { warning("Destroy error: $t") }
        layout = null
        banner = null
    }

    fun createBanner(context: Context): InMobiBanner {
        try {
            // The previous banner is destroyed before it is replaced, so a replaced banner is not
            // left running.
            banner?.destroy()
        } catch (t: Throwable) { warning("Destroy error: $t") }
        val banner = InMobiBanner(context, placementId)
        banner.setExtras(InMobiUtils.buildExtras(privacySettings))
        banner.setEnableAutoRefresh(false)
        banner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF)
        banner.setListener(listener)

        val params = createLayoutParams()
        // The banner takes the layout's width and height as FrameLayout params, matching its
        // parent.
        banner.setLayoutParams(FrameLayout.LayoutParams(params.width, params.height))

        val layout = FrameLayout(context.applicationContext)
        layout.setLayoutParams(params)
        layout.addView(banner)
        this.banner = banner
        this.layout = layout
        return banner
    }

    override fun getView(): View? = layout

    override fun onRequestMainThread() {
        val banner: InMobiBanner = banner ?: createBanner(context.applicationContext)
        // Only an agent created by a bidding unit loads the preloaded ad; a plain agent makes a
        // normal load.
        if (listener.bidding != null) {
            banner.preloadManager.load()
        } else {
            banner.load()
        }
    }
}
