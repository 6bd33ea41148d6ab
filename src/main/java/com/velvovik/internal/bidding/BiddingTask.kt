package com.velvovik.internal.bidding

import com.velvovik.mediation.bidding.BiddingAgent

/**
 * The notices after an auction: the winner (reason 0) loads its ad at the clearing price; the losers
 * (reason 103: a higher waterfall price) drop their bids.
 */
internal class BiddingTask(
    val manager: BiddingManager,
    val winner: BiddingAgent?,
    val reason: Int,
    val price: Double,
    val bidder: String
) {
    fun notifyWin(bid: BiddingAgent) {
        bid.onWin()
    }

    fun notifyLoss(bids: Array<BiddingAgent>) {
        for (bid in bids) {
            // The winner and units without a cached ad are skipped.
            if (bid !== winner && bid.isAdCached()) bid.disposeAd()
        }
    }
}
