package com.velvovik.internal.mediation

import ads.AdType
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.UnitManager

/**
 * A waterfall place not loaded yet: its network and floor price. The waterfall asks it for the
 * network's agent when it comes to this place.
 */
class FloorEntry(override val networkInfo: NetworkInfo, override val cpm: Double) : MediationUnit {
    override val network: String
        get() = networkInfo.network
    override var statusCode = MediationUnit.STATUS_IDLE
    private var manager: UnitManager? = null

    /**
     * A place never loads by itself, so it never counts as cached. Only the agent it creates can
     * hold an ad.
     */
    override fun isAdCached(): Boolean = false

    /**
     * The manager is kept here so that the agent created later reports back to it.
     */
    override fun setManager(manager: UnitManager?) {
        this.manager = manager
    }

    /** The network's agent for the place, or null (status error) when the network makes none. */
    fun createAgent(adType: AdType): MediationAgent? {
        // A network disabled on purpose has no adapter. This gives a null agent, so the place ends
        // up with error status.
        val adapter = ServiceLocator.registry.getNetworkAdapter(network)
        val agent = try {
            adapter?.initAgent(adType.getValue(), networkInfo)
        } catch (t: Throwable) {
            adapter?.warning("Create agent: $t")
            null
        }
        if (agent == null) {
            statusCode = MediationUnit.STATUS_ERROR
            return null
        }
        // The agent takes the place's source and floor price, and reports to the same manager as
        // the place.
        agent.networkInfo = networkInfo
        agent.cpm = cpm
        agent.setManager(manager)
        return agent
    }
}
