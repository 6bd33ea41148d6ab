package com.velvovik.internal.bidding

import android.content.Context
import android.location.Location
import com.velvovik.mediation.bidding.BiddingAgent

/** The round as each unit's bid step takes it. */
typealias BidRequest = BiddingRequest

/**
 * One round of bids: run asks every unit that holds no bid yet and starts the timeout; the manager
 * hears the end through callbackRef, which is cut when the controller is replaced. Each unit gets
 * the round itself: its context, the floor it must beat and the targeting.
 */
class BiddingRequest internal constructor(manager: BiddingManager, val context: Context) : Runnable {
    /**
     * Setting target to null ends every callback, and floorPrice then returns 0.0.
     */
    internal val callbackRef = CallbackRef(manager)
    internal val waiting = HashSet<BiddingAgent>()
    val targeting = Targeting()

    internal class CallbackRef(var target: BiddingManager?)

    /** What the app tells ad requests: none of it is set by the app. */
    class Targeting(val appStoreUrl: String? = null, val location: Location? = null, val childDirected: Int = 0)

    /** The floor a bid must beat: the controller's, raised while the round runs. */
    fun floorPrice(): Double = callbackRef.target?.controller?.lastFloor ?: 0.0

    override fun run() {
        val manager = callbackRef.target ?: return
        // The timeout starts before any bid is asked, so a unit that never answers cannot hold the
        // round open.
        manager.timeout.start(TIMEOUT)
        for (bid in manager.adapters) {
            // Units that already hold a cached ad sit out the round.
            if (!bid.isAdCached()) waiting.add(bid)
        }
        if (waiting.isEmpty()) {
            // With nothing to ask, the round ends at once.
            manager.onRequestComplete(this)
            return
        }
        // Iterates over a copy, because a unit that answers inside requestBid removes itself from
        // waiting.
        for (bid in waiting.toList()) {
            try {
                bid.requestBid(this)
            } catch (t: Throwable) {
                // A unit that throws is failed without stopping the requests to the other units.
                bid.onRequestFailed(t.toString())
            }
        }
    }

    /** False when the unit was not part of this round. */
    internal fun onResponse(bid: BiddingAgent): Boolean {
        // A repeated answer from the same unit returns false, because the unit is already gone
        // from waiting.
        if (!waiting.remove(bid)) return false
        if (waiting.isEmpty()) callbackRef.target?.onRequestComplete(this)
        return true
    }

    companion object {
        const val TIMEOUT = 5000
    }
}
