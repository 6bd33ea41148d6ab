package com.velvovik.internal.mediation

import ads.AdType
import com.velvovik.internal.AdRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitManager
import com.velvovik.sdk.base.ScheduledTask
import com.velvovik.sdk.base.Scheduler

/**
 * The waterfall of one controller: its places in order of falling floor price are loaded one at a
 * time, and the first that fills ends the round. responseCount counts the places done; the controller
 * decides once it reaches the number of places. maxPriority is the largest priority among the places.
 */
internal class WaterfallManager(
    val adType: AdType,
    val adapters: Array<MediationUnit>,
    val maxPriority: Int,
    val controller: AdRequestController
) : AdRequest, UnitManager {
    var responseCount = 0
    /**
     * The timeout runs on the main thread's handler, and at most one is pending at a time.
     */
    val loadJob = ScheduledTask(Scheduler.main.handler, Runnable { onLoadTimeout() })
    private var index = 0

    override fun getLogTag(): String = "${adType.name} Waterfall"

    /**
     * Every call starts the round over from the first place, and any timeout still pending is
     * dropped.
     */
    fun load(controller: AdRequestController) {
        loadJob.cancel()
        index = 0
        responseCount = 0
        loadNext()
    }

    private fun loadNext() {
        while (index < adapters.size) {
            val unit = adapters[index]
            if (unit.isAdCached()) {
                // A place already holding an ad ends the round at once. The count is set to every
                // place so that the controller decides now.
                responseCount = adapters.size
                break
            }
            // Places under the request floor, and agents waiting out a penalty, are passed over.
            if (unit.cpm < controller.lastFloor || (unit is MediationAgent && unit.isPenalized())) {
                skip()
                continue
            }
            // The agent replaces its place in the array, so later rounds reuse it instead of
            // creating another one.
            val agent = if (unit is FloorEntry) unit.createAgent(adType) else unit as MediationAgent
            if (agent == null) {
                skip()
                continue
            }
            adapters[index] = agent
            // The timeout starts before the request, so an answer given during requestAd can still
            // cancel it.
            loadJob.start(LOAD_TIMEOUT)
            agent.requestAd()
            return
        }
        // This is reached when every remaining place was skipped. For example, with 3 places all
        // under the floor, responseCount is 3 here.
        controller.processResponse()
    }

    private fun skip() {
        responseCount += 1
        index += 1
    }

    override fun onUnitResponse(unit: MediationUnit) {
        // An answer from a unit other than the current place is dropped. This covers a late answer
        // after a timeout has already moved on.
        if (index >= adapters.size || adapters[index] !== unit) return
        loadJob.cancel()
        if (unit.isAdCached()) {
            responseCount = adapters.size
            controller.processResponse()
        } else {
            // A failed place counts as done, and loading moves on to the next place.
            skip()
            loadNext()
        }
    }

    private fun onLoadTimeout() {
        // A place that is still a FloorEntry has no agent to time out, so nothing happens.
        val unit = adapters.getOrNull(index) as? MediationAgent ?: return
        // The failure comes back through onUnitResponse, which counts the place and moves on.
        unit.onAdFailedToLoad("Timeout", 6)
    }

    companion object {
        /**
         * The timeout is in ms, so each place gets 10 s to answer.
         */
        const val LOAD_TIMEOUT = 10000
    }
}
