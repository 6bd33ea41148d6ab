package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BiddingAgent

/**
 * A source the configuration moves to another mediation (its "mediation" extra): that mediation's
 * network bids for it, so this unit never asks for a bid itself.
 */
internal class MigrationBidding(
    type: Int,
    info: NetworkInfo,
    val networkAdapterName: String
) : BiddingAgent(info.network, type, info) {

    /** The network whose mediation takes the source. */
    val networkAdapterId: String = networkAdapterName.replaceFirstChar { it.uppercase() }

    /**
     * Only the bid's agent exists. Reading this before bidAgent is set throws.
     */
    override val agent: MediationAgent
        get() = bidAgent ?: throw IllegalStateException("Bid is handled by $networkAdapterName")

    override fun requestBid(request: BidRequest) {
        // Each bid request fails at once, naming the mediation that handles the source.
        onRequestFailed("Handled by $networkAdapterName mediation")
    }
}
