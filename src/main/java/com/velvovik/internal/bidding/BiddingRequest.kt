package com.velvovik.internal.bidding

import android.content.Context
import com.velvovik.mediation.bidding.BiddingAgent

/** What a unit needs to ask its network for a bid. */
class BidRequest(val context: Context, val adType: Int, val floor: Double)

/**
 * One round of bids: run asks every unit that holds no bid yet and starts the timeout; the manager
 * hears the end through callbackRef, which is cut when the controller is replaced.
 */
internal class BiddingRequest(manager: BiddingManager, val context: Context) : Runnable {
    val callbackRef = CallbackRef(manager)
    val waiting = HashSet<BiddingAgent>()

    class CallbackRef(var target: BiddingManager?)

    override fun run() {
        val manager = callbackRef.target ?: return
        manager.timeout.start(TIMEOUT)
        for (bid in manager.adapters) {
            if (!bid.isAdCached()) waiting.add(bid)
        }
        if (waiting.isEmpty()) {
            manager.onRequestComplete(this)
            return
        }
        for (bid in waiting.toList()) {
            try {
                bid.requestBid(BidRequest(context, bid.adType, manager.controller.lastFloor))
            } catch (t: Throwable) {
                bid.onRequestFailed(t.toString())
            }
        }
    }

    /** False when the unit was not part of this round. */
    fun onResponse(bid: BiddingAgent): Boolean {
        if (!waiting.remove(bid)) return false
        if (waiting.isEmpty()) callbackRef.target?.onRequestComplete(this)
        return true
    }

    companion object {
        const val TIMEOUT = 5000
    }
}
