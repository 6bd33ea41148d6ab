/*
 * Runs the ad load cycle for one ad type. The constructor splits the configured networks into
 * bidding agents and floor-priced waterfall entries, and wires both managers back to this
 * controller. requestAds starts a bidding request and a waterfall load. Once both have answered,
 * processResponse picks the winner, sends win and loss notices, and then either reports success
 * through onLoaded or reports an error and schedules a retry. The state field and the single
 * pendingTask slot are shared by all of these paths, and transfer hands the session to a rebuilt
 * controller before tearing this one down.
 */
package com.velvovik.internal.mediation

import model.ListenerNode
import android.content.Context
import android.util.Log
import app.paywall.AdEventLogger
import ads.AdType
import com.velvovik.internal.AdRequest
import com.velvovik.internal.RemoteData
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.internal.bidding.BiddingTask
import com.velvovik.internal.bidding.MigrationBidding
import com.velvovik.internal.impl.ManagerSession
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.adapters.exchange.rendering.video.ReferenceHolder
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationUnit
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.sdk.base.Scheduler
import com.velvovik.sdk.base.ScheduledTask
import java.lang.ref.WeakReference
import java.util.Locale
import I0.SdkLog
import I4.TaggedLog
import Ta.LoadStatus
import M4.InterstitialTiming
import p4.Settings

internal open class AdRequestController(
    val adType: AdType,
    remoteData: RemoteData,
    floors: FloatArray
) : AdRequest {

    /**
     * requestAds reads the Context from here and falls back to ServiceLocator.system.getContext()
     * when the holder is empty.
     */
    val contextHolder = ReferenceHolder(null)

    /**
     * verifyUnit throws while this holds a live reference.
     */
    val unitHolder = ReferenceHolder(null)
    /**
     * requestAds does nothing while this is null; transfer moves it to the new controller and
     * clears it here.
     */
    var session: ManagerSession? = null

    val biddingManager: BiddingManager
    val waterfallManager: WaterfallManager

    /**
     * One slot shared by delayed requests and delayed loaded callbacks; every scheduling cancels
     * the previous task first.
     */
    var pendingTask: ScheduledTask? = null
    /**
     * Only ever raised through applyRequestFloor, and reset to 0 at the start of requestAds and of
     * a finished processResponse.
     */
    var lastFloor = 0.0
    /**
     * Starts as STATE_DISABLED when the network check returns 5, which makes notifyStatus ignore
     * every status.
     */
    var state = if (Settings.config.getNetworkCheck() != 5) STATE_IDLE else STATE_DISABLED
    /**
     * Counts failed cycles to stretch the retry delay; onLoaded resets it.
     */
    var retryCount = 0

    init {
        val adTag = adType.name
        val floorAgents = arrayListOf<Pair<NetworkInfo, Float>>()

        if (remoteData.isEnabled) {
            var i = 0
            // Pairs each floor with the remoteData.floors entry at the same index. Floors past the
            // end of that list, or at -0.1 and below, are dropped: floors [1.5, -1, 0.8] with
            // three entries keep the first and the third.
            for (floor in floors) {
                if (i < remoteData.floors.size && floor > -0.1f) {
                    floorAgents.add(remoteData.floors[i] to floor)
                }
                i += 1
            }
        }
        // Highest floor first, so both passes below and the waterfall array run from the highest
        // floor down.
        if (floorAgents.size > 1)
            floorAgents.sortByDescending { it.second }

        val biddingAgents = arrayListOf<BiddingAgent>()

        val adTypeInt = adType.getValue()
        // Only used below when the type value is 1, to create a second agent for the same network.
        val rewardedAdTypeInt = adTypeInt or 8
        val agentIterator = floorAgents.listIterator()

        // A list iterator lets a network that becomes a bidding agent have its floor replaced with
        // -1 in place; the waterfall pass later skips those.
        while (agentIterator.hasNext()) {
            val item = agentIterator.next()
            val networkInfo = item.first

            val mediationNetwork = ServiceLocator.registry.getNetworkAdapter(
                networkInfo.network
            ) ?: continue
            // Networks with adapter state 52, or whose supportBidding() returns 0, get no bidding
            // agent but keep their floor for the waterfall pass.
            if (mediationNetwork.state == 52 || mediationNetwork.supportBidding() == 0)
                continue
            try {
                var doBidding: BiddingAgent? = null

                // A non-empty "mediation" server extra other than "cas" routes the network through
                // MigrationBidding. If the migration target is the network itself, doBidding falls
                // back to null and the regular init below runs.
                val overrideMediation = networkInfo.getServerExtras()
                    .optString("mediation")
                if (overrideMediation.isNotEmpty()) {
                    val mediationName = overrideMediation.lowercase(Locale.ROOT)
                    if (mediationName != "cas") {

                        val mediation = MigrationBidding(adTypeInt, networkInfo, mediationName)
                        doBidding = mediation
                        val targetNetwork = mediation.networkAdapterId
                        if (targetNetwork != networkInfo.network) {
                            // Migration and connection sit in separate try blocks, so a failed
                            // migration still lets the target adapter connect; failures are only
                            // logged.
                            try {
                                mediationNetwork.log("Migrate to '${
                                    doBidding.networkAdapterName.uppercase(Locale.ROOT)
                                }' mediation")
                                mediationNetwork.migrateToMediation(targetNetwork, adTypeInt, networkInfo)
                            } catch (e: Throwable) {
                                mediationNetwork.warning("Migrate to mediation: $e")
                            }

                            try {
                                val targetAdapter = ServiceLocator.registry.getNetworkAdapter(targetNetwork)
                                targetAdapter?.connectToOwnMediation(doBidding)
                            } catch (e: Throwable) {
                                mediationNetwork.warning("Connect to mediation: $e")
                            }
                        } else doBidding = null
                    }
                }

                if (doBidding == null) {
                    ListenerNode.check(networkInfo)

                    doBidding = mediationNetwork.initBidding(adTypeInt, networkInfo, null)
                    // For type value 1 a second agent is created with the extended type. It
                    // replaces a failed main agent, or is added alongside a successful one.
                    if (adTypeInt == 1) {
                        val reward = mediationNetwork.initBidding(rewardedAdTypeInt, networkInfo, null)
                        if (doBidding == null) {
                            doBidding = reward
                        } else if (reward != null) {
                            biddingAgents.add(reward)
                        }
                    }
                }

                if (doBidding != null) {
                    biddingAgents.add(doBidding)
                    // The -1 floor keeps this network out of the waterfall pass.
                    agentIterator.set(networkInfo to -1f)
                }
            } catch (e: Throwable) {
                // A failure for one network is logged and the loop goes on; that network keeps its
                // floor and may still join the waterfall.
                Log.e(TAG, "$adTag [${networkInfo.network}] $e")
            }
        }

        val floorManagedAgents = arrayListOf<MediationUnit>()
        var countFloorAgents = 0
        var isActivatePSV = false

        // Second pass: builds waterfall entries from the floors that were not marked -1.
        agentsLoop@for ((info, floor) in floorAgents) {
            if (floor < 0) {
                continue@agentsLoop
            }

            val mediationNetwork = ServiceLocator.registry.getNetworkAdapter(info.network) ?: continue
            if (mediationNetwork.state != 52) {
                // Unless the adapter allows both, a network that already has any bidding agent
                // with the same network name is left out of the waterfall.
                if (!mediationNetwork.isWaterfallAllowedWithBidding) {
                    for (biddingAgent in biddingAgents) {
                        if (biddingAgent.network == info.network) {
                            continue@agentsLoop
                        }
                    }
                }
                val priority = info.priority
                // countFloorAgents ends up as the highest priority among the waterfall entries.
                if (priority > countFloorAgents) {
                    countFloorAgents = priority
                }
                if (!isActivatePSV && info.network == "PSVTarget")
                    isActivatePSV = true
                floorManagedAgents.add(FloorEntry(info, floor.toDouble()))
            }
        }

        // At most one extra PSVTarget entry with floor 0 is appended, and only when a PSVTarget
        // entry was found and isPSVEnabled is non-zero.
        if (isActivatePSV && remoteData.isPSVEnabled != 0) {
            floorManagedAgents.add(
                FloorEntry(NetworkInfo("PSVTarget", "Endless", 12), 0.0)
            )
        }
        // Rewarded ads, and waterfalls with fewer than six entries, pass 0 to WaterfallManager
        // instead of the highest priority.
        if (adType == AdType.Rewarded || floorManagedAgents.size < 6) {
            countFloorAgents = 0
        }

        // Migrated agents are handled by their target mediation
        val initBiddingAgents = biddingAgents.filter { it !is MigrationBidding }
        val biddingArray = initBiddingAgents.toTypedArray()
        this.biddingManager = BiddingManager(adType, biddingArray, this)
        this.waterfallManager = WaterfallManager(adType,
            floorManagedAgents.toTypedArray(), countFloorAgents, this)

        // Each agent must point at its manager before any request, since managers and agents
        // report back through that link.
        for(bidding in biddingArray) {
            bidding.setManager(biddingManager)
        }
        for (waterfall in waterfallManager.adapters) {
            waterfall.setManager(waterfallManager)
        }

        if ((initBiddingAgents.isNotEmpty() || floorManagedAgents.isNotEmpty()) && ServiceLocator.isDebugMode) {
            TaggedLog.log(Log.DEBUG, adTag, "Init Bidding[${initBiddingAgents.size}] and Waterfall[${floorManagedAgents.size}] networks")
        }
    }

    override fun getLogTag(): String = adType.name

    /**
     * Creates the replacement first and starts a request on it when this controller was pending or
     * the network check does not return 5. Only then does it tear this controller down: timers are
     * cancelled, the bidding callback is detached, bidding ads are disposed, and waterfall agents
     * are unlinked and destroyed.
     */
    open fun transfer(data: RemoteData, floors: FloatArray): AdRequestController {
        val newAdapter = AdRequestController(adType, data, floors)
        newAdapter.session = session

        if (state == STATE_PENDING || Settings.config.getNetworkCheck() != 5) {
            newAdapter.requestAds()
        }

        pendingTask?.cancel()
        pendingTask = null
        session = null

        val bidding = biddingManager
        bidding.timeout.cancel()
        val request = bidding.currentRequest
        if (request != null) {
            request.callbackRef.target = null
            bidding.currentRequest = null
        }
        for (agent in bidding.adapters) {
            agent.disposeAd()
        }

        val waterfall = waterfallManager
        waterfall.loadJob.cancel()
        val units = waterfall.adapters
        for (unit in units) {
            if (unit is MediationAgent) {
                unit.setManager(null)
                LoadStatus.destroyUnit(unit)
            }
        }
        // Marks every waterfall unit as having responded after teardown.
        waterfall.responseCount = units.size
        return newAdapter
    }

    /**
     * Only raises the floor; lower or equal values are ignored.
     */
    fun applyRequestFloor(floor: Double) {
        if (lastFloor < floor) {
            lastFloor = floor
            if (ServiceLocator.isDebugMode)
                TaggedLog.log(Log.DEBUG, getLogTag(), "Apply request floor " + ServiceLocator.floorFormat.format(floor))
        }
    }

    fun onAdFailed(unit: MediationUnit, error: Throwable) {
        val network = (unit.networkInfo as NetworkInfo).network
        Log.e("CAS.AI", "${getLogTag()} The Ad from $network was failed with: ${error.javaClass.name}", error)
        if (network == "LastPage") {
            // A failure from the LastPage network clears the session's last-page informer, which
            // processResponse otherwise treats as a loaded fallback.
            session?.showLastPageInformer = null
        } else if (error.message == null) error.toString()
    }

    /**
     * Ignored while disabled. A repeat while already in error is logged but not reported again.
     * Banners only switch state. For other types, each listener node in the session chain gets a
     * load-failed event, and an exception from one node is caught so the rest still receive it.
     */
    open fun notifyStatus(status: Int) {
        if (state == STATE_DISABLED) return
        if (ServiceLocator.isDebugMode)
            TaggedLog.log(Log.DEBUG, getLogTag(), "Ads status: " + LoadStatus.describeStatus(status))

        if (state == STATE_ERROR) {
            return
        }

        state = STATE_ERROR
        if (adType == AdType.Banner) return

        val statusName = LoadStatus.describeStatus(status)
        session?.let {
            it.callback?.let { callbacks ->
                var handler = callbacks.handler as ListenerNode?
                while (handler != null) {
                    // The next node is read before dispatch, so the walk continues even if this
                    // node changes during the call.
                    val next = handler.nextNotify as ListenerNode?
                    try {
                        handler.listener as AdEventLogger
                        AdEventLogger.logAdLoadFailed(adType, statusName)
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    handler = next
                }
            }
        }
    }

    fun verifyUnit(unit: MediationUnit) {
        if (unitHolder.reference?.get() != null) {
            throw ClassCastException()
        }
    }

    /**
     * The timer holds only a weak reference, so a pending retry does not keep a discarded
     * controller alive.
     */
    fun scheduleRequest(delay: Int) {
        if (ServiceLocator.isDebugMode)
            TaggedLog.log(Log.DEBUG, getLogTag(), "Wait of automatic request after $delay ms")
        pendingTask?.cancel()
        pendingTask = Scheduler.main.schedule(delay, TimerCallback(1, WeakReference(this)))
    }

    /**
     * Returns false when readyAtTime is below minInterval. Otherwise it waits out the surplus:
     * 200_000 against 180_000 schedules a request in 20_000 ms. When the network check returns 5
     * it reports status 2001 instead; the minutes figure uses integer division, so 20_000 ms logs
     * 0.
     */
    fun delayIfNotReady(readyAtTime: Int, minInterval: Int): Boolean {
        val idleTime = readyAtTime - minInterval
        return when {
            readyAtTime < minInterval -> false
            Settings.config.getNetworkCheck() != 5 -> {
                scheduleRequest(idleTime)
                true
            }
            else -> {
                if (ServiceLocator.isDebugMode)
                    TaggedLog.log(Log.DEBUG, getLogTag(), "Request will be available in ${idleTime / 60000} minutes")
                notifyStatus(2001)
                true
            }
        }
    }

    /**
     * Same listener walk as notifyStatus, sending loaded events once per switch into
     * STATE_SUCCESS.
     */
    open fun notifyLoaded() {
        if (state == STATE_SUCCESS) return
        state = STATE_SUCCESS
        if (adType == AdType.Banner) return

        session?.let {
            it.callback?.let { callbacks ->
                var handler = callbacks.handler as ListenerNode?
                while (handler != null) {
                    val next = handler.nextNotify as ListenerNode?
                    try {
                        handler.listener as AdEventLogger
                        AdEventLogger.logAdLoaded(adType)
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    handler = next
                }
            }
        }
    }

    /**
     * Clears the retry count and any pending task. A delay of 100 ms or more defers notifyLoaded
     * through timer code 0; a banner delay of 50 reports at once.
     */
    fun onLoaded() {
        retryCount = 0
        pendingTask?.cancel()
        pendingTask = null

        if (state == STATE_DISABLED && Settings.config.getNetworkCheck() == 5) {
            return
        }

        if (ServiceLocator.isDebugMode)
            SdkLog.log(Log.DEBUG, getLogTag(), ": Ads status: Loaded")

        val delay = if (adType == AdType.Banner) ServiceLocator.getBannerDelay()
        else if (adType == AdType.Interstitial) InterstitialTiming.getDelay()
        else 0
        if (delay >= 100) {
            if (ServiceLocator.isDebugMode)
                TaggedLog.log(Log.DEBUG, getLogTag(), "Wait of loaded callback after $delay ms")

            pendingTask = Scheduler.main.schedule(delay, TimerCallback(0, WeakReference(this)))
        } else {
            notifyLoaded()
        }
    }

    /**
     * Needs a session. Checks that the type is enabled and the timing allows a request, then
     * starts or reuses the bidding request and always loads the waterfall.
     */
    open fun requestAds() {
        pendingTask?.cancel()
        pendingTask = null

        val session = this.session ?: return

        // Marking the state pending makes transfer re-issue the request on the replacement
        // controller.
        if (!session.isInitialized) {
            state = STATE_PENDING
            return
        }
        val adTypeInt = adType.getValue()

        // Every bit of the type value must be set in enabledAdTypes.
        if ((session.enabledAdTypes and adTypeInt) != adTypeInt) {
            SdkLog.log(Log.WARN, getLogTag(), ": Request was rejected due to a disabled manager")
            notifyStatus(1002)
            return
        }

        if (adType == AdType.Banner) {
            if (delayIfNotReady(ServiceLocator.getBannerDelay(), 60_000))
                return
        } else if (adType == AdType.Interstitial) {
            if (delayIfNotReady(InterstitialTiming.getDelay(), 180_000))
                return
        }
        lastFloor = 0.0

        // A new bidding request starts only when none is running and the timeout is inactive.
        if (biddingManager.currentRequest == null && !biddingManager.timeout.isActive) {
            // Without bidding agents only the waterfall loads.
            if (biddingManager.adapters.isEmpty()) {
                if (ServiceLocator.isDebugMode)
                    SdkLog.log(Log.VERBOSE, biddingManager.getLogTag(), ": Skip empty request")
                waterfallManager.load(this)
                return
            }
            if (ServiceLocator.isDebugMode)
                SdkLog.log(Log.VERBOSE, biddingManager.getLogTag(), ": Begin request")
            biddingManager.currentRequest = BiddingRequest(biddingManager,
                contextHolder.reference?.get() as Context? ?: ServiceLocator.system.getContext())
        } else {
            // A request is already running: raise the floor to the best cached bid
            var cachedBid: BiddingAgent? = null
            for (agent in biddingManager.adapters) {
                // The negated comparison lets a later agent with an equal cpm replace the earlier
                // one.
                if (agent.isAdCached() && (cachedBid == null || !(cachedBid.cpm > agent.cpm))) {
                    cachedBid = agent
                }
            }
            if (cachedBid != null) {
                applyRequestFloor(cachedBid.cpm)
            }
        }
        val request = biddingManager.currentRequest
        if (request != null) {
            // The bidding request runs through the scheduler; the waterfall load below starts
            // right away, without waiting for it.
            Scheduler.post(request)
        }
        waterfallManager.load(this)
    }

    /**
     * Skips the request when the network check returns 5.
     */
    open fun requestIfNeeded() {
        if (Settings.config.getNetworkCheck() != 5) {
            requestAds()
        }
    }

    /**
     * Acts only after bidding has finished and every waterfall unit has responded; otherwise it
     * logs which side is still pending and waits for a later call.
     */
    fun processResponse() {
        if (biddingManager.currentRequest == null && !biddingManager.timeout.isActive) {

            val waterfallUnits = waterfallManager.adapters

            if (waterfallManager.responseCount < waterfallUnits.size) {
                if (ServiceLocator.isDebugMode)
                    SdkLog.log(Log.DEBUG, getLogTag(), ": Wait of Waterfall response")
                return
            }

            lastFloor = 0.0
            val biddingAgents = biddingManager.adapters
            var localBid: BiddingAgent? = null
            for (agent in biddingAgents) {
                // Picks the cached bid with the highest cpm; ties go to the later agent.
                if (agent.isAdCached() && (localBid == null || !(localBid.cpm > agent.cpm))) {
                    localBid = agent
                }
            }
            var probeWaterfall: MediationAgent? = null
            // Takes the first cached waterfall unit in adapters order, not the highest cpm among
            // them.
            for (unit in waterfallUnits) {
                if (unit is MediationAgent && unit.isAdCached()) {
                    probeWaterfall = unit
                    break
                }
            }

            // The bid wins only with a strictly higher cpm; an equal price goes to the waterfall
            // unit.
            if (localBid != null && (probeWaterfall == null || probeWaterfall.cpm < localBid.cpm)) {
                if (probeWaterfall != null && ServiceLocator.isDebugMode) {
                    Log.println(Log.DEBUG, TAG, "${waterfallManager.getLogTag()} [${(probeWaterfall.networkInfo as NetworkInfo).getDisplayName()}] Loss with ${ServiceLocator.floorFormat.format(probeWaterfall.cpm)}")
                }

                val cpm = localBid.cpm
                if (ServiceLocator.isDebugMode)
                    Log.println(Log.DEBUG, TAG, "${biddingManager.getLogTag()} [${(localBid.networkInfo as NetworkInfo).getDisplayName()}] Won with ${ServiceLocator.floorFormat.format(cpm)}")

                // An existing expiration task means this bid was already won before, so only
                // notifyWinner is called again.
                if (localBid.expirationTask != null) {
                    biddingManager.notifyWinner(localBid)
                } else {
                    // The won bid stays valid for 30 minutes
                    localBid.expiresAt = System.currentTimeMillis() + 1800000
                    localBid.expirationTask = Scheduler.main.schedule(1800000,
                        TimerCallback(2, WeakReference(localBid)))

                    // The clearing price starts 10% of the gap above the waterfall price:
                    // waterfall 1.0 and bid 2.0 give 1.1. Another bid of 1.5 lies between 1.1 and
                    // 2.0, so it raises the price to 1.5.
                    var secondBid = if (probeWaterfall == null) 0.0
                    else probeWaterfall.cpm + (cpm - probeWaterfall.cpm) * 0.1
                    var secondBidder = if (probeWaterfall == null) "" else probeWaterfall.network

                    for (adapter in biddingAgents) {
                        if (adapter != localBid) {
                            if (secondBid < adapter.cpm && adapter.cpm < cpm) {
                                secondBid = adapter.cpm
                                secondBidder = adapter.network
                            }
                        }
                    }

                    // With no usable second price, 80% of the winning bid is used: 2.0 gives 1.6.
                    if (secondBid < 0.0001) {
                        secondBid = cpm * 0.8
                    }

                    if (ServiceLocator.isDebugMode)
                        Log.println(Log.VERBOSE, TAG, "${biddingManager.getLogTag()} [${(localBid.networkInfo as NetworkInfo).getDisplayName()}] Send Win notice, clearing price: ${ServiceLocator.floorFormat.format(secondBid)}")
                    val task = BiddingTask(biddingManager, localBid, 0, secondBid,
                        secondBidder)
                    task.notifyWin(localBid)
                }
                return
            } else if (probeWaterfall != null) {
                if (localBid != null && ServiceLocator.isDebugMode)
                    Log.println(Log.DEBUG, TAG, "${biddingManager.getLogTag()} [${(localBid.networkInfo as NetworkInfo).getDisplayName()}] Loss with ${ServiceLocator.floorFormat.format(localBid.cpm)}")

                // Every bidding agent receives a loss notice with code 103 and the waterfall
                // price.
                BiddingTask(biddingManager, null, 103, probeWaterfall.cpm, probeWaterfall.network)
                    .notifyLoss(biddingAgents)
                if (ServiceLocator.isDebugMode)
                    Log.println(Log.DEBUG, TAG, "${waterfallManager.getLogTag()} [${(probeWaterfall.networkInfo as NetworkInfo).getDisplayName()}] Won with ${ServiceLocator.floorFormat.format(probeWaterfall.cpm)}")
                waterfallManager.controller.onLoaded()
                return
            }

            // Takes the highest status code between 31 and 39 from all units, or 30 when there is
            // none, before mapping it to an error code.
            var errorStatus = 30
            for (agent in waterfallUnits) {
                if (errorStatus < agent.statusCode && agent.statusCode < 40)
                    errorStatus = agent.statusCode
            }
            for (agent in biddingAgents) {
                if (errorStatus < agent.statusCode && agent.statusCode < 40)
                    errorStatus = agent.statusCode
            }
            errorStatus = LoadStatus.toErrorCode(errorStatus)

            // When a last-page informer exists, the cycle counts as loaded. The retry count is
            // saved around onLoaded because onLoaded resets it.
            session?.let { session ->
                if (session.showLastPageInformer != null) {
                    val retryCount = this.retryCount
                    onLoaded()
                    this.retryCount = retryCount
                } else if (state == STATE_IDLE) {
                    notifyStatus(errorStatus)
                }

                val settings = Settings.config
                if (settings.getNetworkCheck() != 5 &&
                    (waterfallUnits.isNotEmpty() || biddingAgents.isNotEmpty())
                ) {
                    // The counter wraps after 200, which caps the backoff.
                    if (retryCount > 200) {
                        retryCount = 0
                    }
                    retryCount += 1

                    // The delay grows linearly with the retry count: an interval of 10000 gives
                    // 2000, 4000, 6000 ms and so on.
                    scheduleRequest(LoadStatus.getRequestInterval(settings) / 5 * retryCount)
                }
            }
            return
        }
        if (ServiceLocator.isDebugMode)
            SdkLog.log(Log.DEBUG, getLogTag(), ": Wait of Bidding response")
    }

    companion object {
        private const val TAG = "CAS.AI"

        const val STATE_IDLE = 0
        const val STATE_SUCCESS = 1
        const val STATE_ERROR = 2
        const val STATE_DISABLED = 3
        const val STATE_PENDING = 4
    }
}
