package com.velvovik.internal.impl

import ads.TestSuitManager
import android.app.Activity
import buffers.CapacityBuffer
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitListener
import com.velvovik.internal.RemoteData
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.internal.mediation.UnitController
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.Scheduler
import model.ListenerNode
import org.json.JSONObject

/**
 * One mediation manager: its ad types, its configuration and a controller per full-screen ad type.
 * Initialisation (ManagerTask action 1) ends in completeInit, which hands the configuration to the
 * controllers of the enabled types and tells the init listeners; the load listeners hear each ad
 * type's loads and failures from its controller.
 */
class ManagerSession internal constructor(
    override val managerId: String,
    var enabledAdTypes: Int
) : TestSuitManager {
    /**
     * This is a read-only view of enabledAdTypes, not a separate value.
     */
    val enabledTypes: Int
        get() = enabledAdTypes
    var config: RemoteData? = null
    var buffer: CapacityBuffer? = null
    var isInitialized = false
    var showLastPageInformer: Any? = null

    /** The init listeners, as a chain of nodes. */
    val pendingMessage = Slot<ListenerNode?>(null)

    /** The error the last initialisation ended with, null after a success. */
    private val memory = Slot<String?>(null)

    /** The load listeners. */
    var callback: Listeners? = null

    val controllers = HashMap<Any, UnitController>()

    /**
     * These controllers start with an empty configuration and no floors, so they exist before
     * initialisation ends. completeInit swaps in the configured ones.
     */
    internal var interstitialController = newController(AdType.Interstitial)
    internal var rewardedController = newController(AdType.Rewarded)

    class Slot<T>(var value: T)

    class Listeners(var handler: ListenerNode?)

    fun getMemory(): Slot<String?> = memory

    /**
     * The new controller is tied to this session at once, so it can report to the session before
     * any configuration arrives.
     */
    private fun newController(adType: AdType) =
        AdRequestController(adType, RemoteData(JSONObject()), FloatArray(0)).also { it.session = this }

    /**
     * The new node is put in front, so the chain runs from the newest listener to the oldest.
     */
    fun addInitListener(listener: InitListener) {
        pendingMessage.value = ListenerNode(listener, pendingMessage.value)
    }

    /**
     * The holder is created on the first call. Later calls put the listener in front of the
     * existing chain.
     */
    fun addLoadListener(listener: Any) {
        val listeners = callback ?: Listeners(null).also { callback = it }
        listeners.handler = ListenerNode(listener, listeners.handler)
    }

    /** Ends initialisation on the main thread with the configuration (null keeps the one held). */
    fun completeInit(data: RemoteData?, error: String?) {
        Scheduler.post {
            // The error is stored even when data is given, so a success clears the error of an
            // earlier failure.
            memory.value = error
            // The fallback order is the new data, then the configuration already held, then an
            // empty one. The rest of this block therefore never sees null.
            val config = data ?: config ?: RemoteData(JSONObject())
            this.config = config
            isInitialized = true
            // Each source's network is initialised before the controllers get the configuration.
            // Adapters that are disabled (null) are passed over.
            for (info in config.floors) {
                ServiceLocator.registry.getNetworkAdapter(info.network)?.initialize(info)
            }
            // transfer returns the controller to use from now on, so its result must replace the
            // field. Disabled ad types keep the unconfigured controller.
            if ((enabledAdTypes and AdType.Interstitial.toFlag()) != 0) {
                interstitialController = interstitialController.transfer(config, config.floorsFor(AdType.Interstitial))
            }
            if ((enabledAdTypes and AdType.Rewarded.toFlag()) != 0) {
                rewardedController = rewardedController.transfer(config, config.floorsFor(AdType.Rewarded))
            }
            // Action 15 runs only after config, isInitialized and the controllers are all set.
            ManagerTask(this, 15).call()
        }
    }

    override fun showAd(activity: Activity, callback: AdCallback?) {
        showInterstitial(0, activity, callback)
    }

    /** Shows the loaded interstitial after delay ms (ManagerTask action 4). */
    fun showInterstitial(delay: Int, activity: Activity, callback: AdCallback?) {
        // The wrapper takes the controller that is current at this call. A transfer that happens
        // later does not change which controller this show uses.
        val content = FullScreenContentWrapper(interstitialController, callback)
        Scheduler.main.schedule(delay, ManagerTask(this, 4, content, activity, 0))
    }

    /** Stops the controllers; the session loads nothing more. */
    fun release() {
        // Only these two controllers are stopped. The entries in controllers are left untouched.
        for (controller in listOf(interstitialController, rewardedController)) {
            controller.pendingTask?.cancel()
            controller.session = null
        }
    }
}

/** Loads again, when loading is not manual, after the controller's ad type was enabled again. */
internal fun AdRequestController.resume() {
    requestIfNeeded()
}
