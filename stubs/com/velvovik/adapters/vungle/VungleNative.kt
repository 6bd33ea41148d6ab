// Stands for the mediation SDK's Vungle native pieces (its maker's package is not served; the app includes no Vungle adapter).
package com.velvovik.adapters.vungle

import android.net.Uri
import android.view.View

class VungleNativeAgent(val size: Any?) {
    var loadedAd: LoadedAd? = null
    var nativeView: View? = null
    var content: VungleNativeContent? = null

    class LoadedAd(
        val adTitle: String, val adBodyText: String, val adCallToActionText: String,
        val adStarRating: Double?, val adSponsoredText: String, val appIcon: String
    )
}

class VungleNativeContent {
    var nativeAd: VungleNativeAgent.LoadedAd? = null
    var headline: String? = null
    var body: String? = null
    var callToAction: String? = null
    var starRating: Double? = null
    var sponsoredText: String? = null
    var iconUri: Uri? = null
    var contentType = 0

    fun createView(agent: VungleNativeAgent, size: Any?): View? = null
}
