package com.velvovik.adapters.inmobi

import android.content.Context

/** An InMobi agent that fetches a bid before it loads. */
interface BiddingLoader {
    /**
     * Receives the context and the bidding unit whose bid it fetches.
     */
    fun preload(context: Context, bidding: InMobiBiddingUnit)
}
