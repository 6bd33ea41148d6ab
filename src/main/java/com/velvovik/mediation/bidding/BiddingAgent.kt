package com.velvovik.mediation.bidding

import android.util.Log
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitManager
import com.velvovik.sdk.base.ScheduledTask

/**
 * A network's bidding unit: requestBid asks the network for a bid (answered by onBidResponse or
 * onRequestFailed); the winning bid loads its ad through the attached agent (onWin), whose result
 * comes back to this unit.
 */
abstract class BiddingAgent(
    val zoneId: String,
    val adType: Int,
    data: MediationData
) : MediationUnit, UnitManager {
    override val networkInfo: MediationData = data
    override val network: String
        get() = networkInfo.network
    override var cpm = 0.0
    override var statusCode = MediationUnit.STATUS_IDLE
    var bidAgent: MediationAgent? = null
    var expiresAt = 0L
    var expirationTask: ScheduledTask? = null
    private var manager: UnitManager? = null

    /** Set when a bid response is taken (prepare). */
    var bidState = 0

    /** The agent that loads and shows the bid's ad: the attached one, else one made for the bid. */
    open val agent: MediationAgent
        get() = bidAgent ?: createAd().also { attachAgent(it) }

    /** Makes the agent of the held bid (the exchange loader's step). */
    open fun createAd(): MediationAgent = throw IllegalStateException("$network makes no agent for a bid")

    /** Asks the network for a bid; load is the exchange loader's name for it. */
    open fun requestBid(request: BidRequest) = load(request)

    /**
     * The default asks for nothing, so no response ever comes.
     */
    open fun load(request: BidRequest) {}

    /** A bid response: its price is the bid. */
    open fun prepare(response: BidResponse) = onBidResponse(response.price)

    /** The unit is dropped: its bid and agent go. */
    open fun destroy() = disposeAd()

    fun attachAgent(agent: MediationAgent) {
        // The old agent is detached before it is disposed, so nothing it reports afterwards
        // reaches this unit.
        bidAgent?.let {
            it.setManager(null)
            it.disposeAd()
        }
        agent.networkInfo = networkInfo
        agent.setManager(this)
        bidAgent = agent
    }

    override fun setManager(manager: UnitManager?) {
        this.manager = manager
    }

    /** A bid is held until it loses, fails to load or expires. */
    override fun isAdCached(): Boolean = statusCode == MediationUnit.STATUS_LOADED && cpm > 0.0

    fun onBidResponse(price: Double) {
        cpm = price
        // Any price is taken as a loaded bid. The manager decides with cpm.
        statusCode = MediationUnit.STATUS_LOADED
        manager?.onUnitResponse(this)
    }

    fun onRequestFailed(message: String, code: Int = 0) {
        Log.w("CAS.AI", "[$network $zoneId] Bid request failed: $message")
        // cpm is cleared so that a failed request can never count as a held bid.
        cpm = 0.0
        statusCode = MediationUnit.STATUS_ERROR + code
        manager?.onUnitResponse(this)
    }

    /** The bid won: its agent loads the ad at the bid's price. */
    fun onWin() {
        val agent = agent
        // The agent loads at the bid's price, not at a floor price.
        agent.cpm = cpm
        agent.requestAd()
    }

    /** The attached agent's load result: a failed load loses the bid. */
    override fun onUnitResponse(unit: MediationUnit) {
        if (unit !== bidAgent) return
        if (!unit.isAdCached()) {
            // disposeAd resets the status to idle, so the agent's error status is copied after it
            // and the manager sees the failure code.
            disposeAd()
            statusCode = unit.statusCode
        }
        // On success the bid stays held, and the manager hears of it in either case.
        manager?.onUnitResponse(this)
    }

    open fun disposeAd() {
        // The expiry timer is cancelled here, so a bid dropped early is not dropped again later.
        expirationTask?.cancel()
        expirationTask = null
        expiresAt = 0L
        cpm = 0.0
        statusCode = MediationUnit.STATUS_IDLE
        bidAgent?.let {
            it.setManager(null)
            it.disposeAd()
        }
        bidAgent = null
    }
}
