/*
 * Connects the InMobi network to mediation. prepareSettings must run before initMain, because
 * initMain reads the account id that prepareSettings stores and throws code 6 when it is empty.
 * initBidding gives a bidding unit only to sources whose settings turn on "bidding". initAgent
 * makes a banner agent for type 1 and an interstitial agent for any other type.
 */
package com.velvovik.adapters.inmobi

import com.inmobi.sdk.InMobiSdk
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.MediationNetwork
import com.velvovik.mediation.bidding.BiddingAgent
import errors.AdapterError

/**
 * The InMobi network adapter. A source's settings give the InMobi account ("accountId"), the
 * placement ("placement") and whether the placement bids ("bidding").
 */
class InMobiAdapter : MediationNetwork("InMobi") {
    private var accountId = ""

    override fun prepareSettings(info: MediationData) {
        accountId = info.getServerExtras().optString("accountId")
    }

    override fun initMain() {
        if (accountId.isEmpty()) throw AdapterError("Account id is missing", 6)
        // onInitialized receives the init error's message, or null when initialisation succeeded.
        InMobiSdk.init(ServiceLocator.system.getContext(), accountId, null) { error -> onInitialized(error?.message) }
    }

    override fun isInitialized(): Boolean = InMobiSdk.isSDKInitialized()

    override fun supportBidding(): Int = 1

    override fun initBidding(type: Int, info: MediationData, data: Any?): BiddingAgent? {
        val extras = info.getServerExtras()
        // optBoolean is false when "bidding" is absent, so such sources do not bid.
        if (!extras.optBoolean("bidding")) return null
        return InMobiBiddingUnit(type, info, placementOf(info))
    }

    override fun initAgent(type: Int, info: MediationData): MediationAgent =
        if (type == 1) InMobiBannerAgent(placementOf(info), null) else InMobiInterstitialAgent(placementOf(info), null)

    /**
     * "12345" gives 12345. An empty or non-numeric placement throws code 6.
     */
    private fun placementOf(info: MediationData): Long =
        info.getServerExtras().optString("placement").toLongOrNull() ?: throw AdapterError("Invalid placement", 6)
}
