package com.velvovik.adapters.exchange

import com.velvovik.adapters.exchange.bridge.ExchangeBidLoader
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.MediationNetwork
import com.velvovik.mediation.bidding.BiddingAgent

/**
 * The mediation SDK's own exchange network: it only bids, through its bid loader (ExchangeBidLoader),
 * whose request goes to the exchange renderer. A source's settings give the placement ("placement")
 * and whether it bids ("bidding").
 */
class ExchangeAdapter : MediationNetwork("CASExchange") {
    /**
     * Nothing is prepared here, because the settings are read per source in initBidding.
     */
    override fun prepareSettings(info: MediationData) {}

    override fun initMain() = onInitialized(null)

    override fun supportBidding(): Int = 1

    override val isWaterfallAllowedWithBidding: Boolean
        get() = false

    override fun initBidding(type: Int, info: MediationData, data: Any?): BiddingAgent? {
        val extras = info.getServerExtras()
        // optBoolean gives false for a missing key, so a source without "bidding" gets no agent.
        if (!extras.optBoolean("bidding")) return null
        return ExchangeBidLoader(extras.optString("placement"), type, info)
    }
}
