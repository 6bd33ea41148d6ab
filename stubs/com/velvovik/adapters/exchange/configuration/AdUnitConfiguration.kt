// Stands for the exchange renderer's ad unit configuration (the mediation SDK's maker is not served): what a bid request asks for.
package com.velvovik.adapters.exchange.configuration

import com.velvovik.adapters.exchange.api.data.AdFormat

class AdUnitConfiguration {
    var configId: String? = null
    var bidFloor = 0f
    val adFormats = LinkedHashSet<AdFormat>()
    var skipDelaySeconds = 0
    var closeDelaySeconds = 0
    var isMuted = false
    var isRewarded = false
    var isVideoAd = false

    fun setAdFormat(format: AdFormat) {
        adFormats.clear()
        adFormats.add(format)
    }
}
