package com.velvovik.internal.bidding

import ads.AdType
import com.velvovik.internal.AdRequest
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitManager
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.sdk.base.ScheduledTask
import com.velvovik.sdk.base.Scheduler

/**
 * The bidding side of one controller: a request (BiddingRequest) asks every unit for a bid, and the
 * controller decides once all have answered or the timeout has passed.
 */
internal class BiddingManager(
    val adType: AdType,
    val adapters: Array<BiddingAgent>,
    val controller: AdRequestController
) : AdRequest, UnitManager {
    var currentRequest: BiddingRequest? = null
    /**
     * onTimeout runs on the main scheduler's handler.
     */
    val timeout = ScheduledTask(Scheduler.main.handler, Runnable { onTimeout() })

    override fun getLogTag(): String = "${adType.name} Bidding"

    override fun onUnitResponse(unit: MediationUnit) {
        val bid = unit as BiddingAgent
        // An answer that belongs to the running round is counted there first.
        if (currentRequest?.onResponse(bid) == true) return
        // Otherwise this is the load of a bid that won.
        if (bid.isAdCached() && bid.bidAgent?.isAdCached() == true) notifyWinner(bid)
        else controller.processResponse()
    }

    fun onRequestComplete(request: BiddingRequest) {
        // Ignores a round that is no longer current, for example one the timeout already ended.
        if (currentRequest !== request) return
        currentRequest = null
        timeout.cancel()
        controller.processResponse()
    }

    /** Units that have not answered in time count as failed. */
    private fun onTimeout() {
        val request = currentRequest ?: return
        // Cutting the callback stops late answers from completing this round.
        request.callbackRef.target = null
        currentRequest = null
        // Every unit still waiting is marked STATUS_ERROR + 6.
        for (bid in request.waiting) bid.statusCode = MediationUnit.STATUS_ERROR + 6
        controller.processResponse()
    }

    /** The winning bid is reported as the controller's loaded ad once its agent holds the ad. */
    fun notifyWinner(bid: BiddingAgent) {
        // Does nothing until the bid's agent holds its ad.
        if (bid.bidAgent?.isAdCached() == true) controller.onLoaded()
    }
}
