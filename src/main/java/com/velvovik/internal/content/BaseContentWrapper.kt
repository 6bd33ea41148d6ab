package com.velvovik.internal.content

import ads.AdInfo
import com.cleversolutions.ads.AdCallback
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.bidding.BiddingAgent

/**
 * One show of a loaded ad: the agent attached to it reports shown, failed and closed here, and the
 * app's callback hears them. Once closed or failed the ad is used up and its controller loads again
 * (unless loading is manual).
 */
internal open class BaseContentWrapper(
    val controller: AdRequestController,
    val callback: AdCallback?
) {
    var agent: MediationAgent? = null

    /** The unit that held the ad: the agent, or the bid it won with. */
    var unit: MediationUnit? = null

    fun attach(agent: MediationAgent) {
        this.agent = agent
        // Two-way link: the agent reports back to this wrapper through content.
        agent.content = this
    }

    fun onShown(agent: MediationAgent) {
        // Shared by all wrappers, so it records the last show of any ad.
        FullScreenContentWrapper.lastShownTime.set(System.currentTimeMillis())
        callback?.onAdShown(AdInfo(controller.adType, agent.network, agent.cpm))
    }

    fun onClosed(agent: MediationAgent) {
        // finish runs first, so the app hears closed only after the controller is idle again.
        finish(agent)
        callback?.onClosed()
    }

    fun onError(agent: MediationAgent, error: Throwable) {
        finish(agent)
        callback?.onAdShownFailed(error.message ?: error.toString())
    }

    /** The controller whose ad this is. */
    val owner: AdRequestController
        get() = controller

    /** A show ended from outside (its impression failed): unhooked, reported, then its ad used up. */
    fun detach() {
        agent?.content = null
    }

    fun finish(code: Int, error: String?) {
        // A null error is reported as "Impression failed".
        callback?.onAdShownFailed(error ?: "Impression failed")
    }

    fun destroyAgent(agent: MediationAgent?) {
        agent?.let { finish(it) }
    }

    private fun finish(agent: MediationAgent) {
        // The global current show is cleared only when it is this one.
        if (FullScreenContentWrapper.current === this) FullScreenContentWrapper.current = null
        agent.content = null
        val unit = unit
        // A won bid disposes its ad through the bid unit. Otherwise the agent disposes its own ad.
        if (unit is BiddingAgent) unit.disposeAd() else agent.disposeAd()
        controller.state = AdRequestController.STATE_IDLE
        // Set to idle first so requestIfNeeded sees the controller as free.
        controller.requestIfNeeded()
    }
}
