package com.velvovik.adapters.mintegral

import android.util.Size
import android.view.View
import com.mbridge.msdk.out.Campaign

/** A Mintegral native campaign shown as a banner. Without the Mintegral SDK it makes no view. */
class MintegralNativeAd(val campaign: Campaign, val handler: Any?, val agent: MintegralBannerAgent) {
    /**
     * Always returns null, whatever the agent or size.
     */
    fun createView(agent: MintegralBannerAgent, size: Size): View? = null
}
