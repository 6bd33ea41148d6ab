// Stands for the exchange renderer's banner and full-screen agents (the mediation SDK's maker is not served): they show a won bid.
package com.velvovik.adapters.exchange.bridge

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.ExchangeBid
import com.velvovik.mediation.MediationAgent

class ExchangeBannerAgent(placementId: String, val bid: ExchangeBid, val config: AdUnitConfiguration?) : MediationAgent(placementId) {
    override fun onRequestMainThread() {}
}

class ExchangeFullscreenAgent(placementId: String, val bid: ExchangeBid, val config: AdUnitConfiguration?) : MediationAgent(placementId) {
    override fun onRequestMainThread() {}
}
