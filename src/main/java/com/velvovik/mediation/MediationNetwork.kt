package com.velvovik.mediation

import android.content.Context
import android.util.Log
import com.velvovik.adapters.exchange.rendering.views.webview.mraid.MraidActionRunnable
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.sdk.base.Scheduler

/**
 * The adapter of one ad network: it initialises the network's SDK once (initMain, answered through
 * onInitialized) and makes the network's bidding and waterfall units. state is 1 before
 * initialisation, 2 while it runs, 0 when the network is ready and 52 when it failed.
 */
abstract class MediationNetwork(val network: String) {
    private var stateValue = STATE_NONE
    private var errorText: String? = null
    private var settings: MediationData? = null

    /** Kept until initialisation succeeds. */
    var pendingCallback: Any? = null

    val state: Int
        get() = stateValue

    var status: Int
        get() = stateValue
        set(value) {
            stateValue = value
        }

    var error: String?
        get() = errorText
        set(value) {
            errorText = value
        }

    val errorMessage: String?
        get() = errorText

    open val verifyError: String?
        get() = null

    /** Whether a network with a bidding unit may also have waterfall units of the same ad type. */
    open val isWaterfallAllowedWithBidding: Boolean
        get() = true

    fun setState(value: Int) {
        stateValue = value
    }

    fun setErrorMessage(message: String?) {
        errorText = message
    }

    /** The network SDK version the adapter needs. */
    open fun getRequiredVersion(): String = ""

    open fun getAdapterVersion(): String = ""

    /** The adapter's version once it has checked the network SDK it runs with. */
    open fun getVersionAndVerify(): String = getAdapterVersion()

    /** The network SDK's main class, as the integration page names it. */
    open fun getNetworkClass(): Any = javaClass

    /** What is wrong with the network's integration in the app, if anything. */
    open fun getIntegrationError(context: Context): String? = null

    /** Reads what initialisation needs from the configuration's settings for the network. */
    abstract fun prepareSettings(info: MediationData)

    /** Starts the network SDK's initialisation; the adapter answers through onInitialized. */
    abstract fun initMain()

    open fun isInitialized(): Boolean = stateValue == STATE_READY

    fun initialize(info: MediationData) {
        // The settings are stored even when the call returns early, so a later retry uses the
        // latest ones.
        settings = info
        // Calling again while ready or initialising does nothing. Only the none and failed states
        // start initialisation.
        if (stateValue == STATE_READY || stateValue == STATE_INITIALIZING) return
        stateValue = STATE_INITIALIZING
        try {
            prepareSettings(info)
            initMain()
        } catch (t: Throwable) {
            // A throw while preparing or starting counts as a failed initialisation and is
            // reported like any other result.
            onInitialized(t.toString())
        }
    }

    /** Initialisation again after a failure (AdapterTask 2). */
    fun retryInitialize() {
        // This does nothing until initialize has been called once.
        settings?.let { initialize(it) }
    }

    /** null means success; the result is applied on the main thread (MraidActionRunnable 8). */
    fun onInitialized(error: String?) {
        Scheduler.main.schedule(0, MraidActionRunnable(8, this, error))
    }

    fun notifyInitialization() {
        log(if (stateValue == 52) "Initialization failed: $errorText" else "Initialized")
    }

    /** Non-zero when the network takes part in bidding. */
    open fun supportBidding(): Int = 0

    /** The network's bidding unit for the ad type, or null when the source is a waterfall one. */
    open fun initBidding(type: Int, info: MediationData, data: Any?): BiddingAgent? = null

    /** The network's waterfall unit for the ad type. */
    open fun initAgent(type: Int, info: MediationData): MediationAgent? = null

    /** Hands the source over to another mediation the network works through. */
    open fun migrateToMediation(target: String, type: Int, info: MediationData) {
        // Networks that do no such migration throw. Callers must only call this for adapters that
        // override it.
        throw UnsupportedOperationException("$network has no mediation to migrate to")
    }

    open fun connectToOwnMediation(bidding: BiddingAgent) {
        throw UnsupportedOperationException("$network has no own mediation")
    }

    fun log(message: String) {
        if (ServiceLocator.isDebugMode) Log.d("CAS.AI", "[$network] $message")
    }

    fun warning(message: String) {
        Log.w("CAS.AI", "[$network] $message")
    }

    companion object {
        const val STATE_READY = 0
        const val STATE_NONE = 1
        const val STATE_INITIALIZING = 2
    }
}
