/*
 * Carries out one deferred action against either a ManagerSession (kind 0) or a MediationAgent
 * (kind 1). The action byte picks the branch, and argument and extra are cast to whatever that
 * branch expects. run() handles the session's main work: the one-time initialization that merges
 * builder settings, applies debug system properties, chooses a configuration and requests remote
 * config. It also handles ad requests, showing ads, toggling ad types, the shared return-to-app ad
 * and release. call() handles the two actions that must return a value: walking the pending init
 * listener chain and destroying an agent's target.
 */
package com.velvovik.internal.impl

import analytics.SdkPreferences
import android.app.Activity
import android.util.Log
import buffers.CapacityBuffer
import com.velvovik.adapters.exchange.rendering.video.ReferenceHolder
import com.velvovik.internal.ConfigRequest
import com.velvovik.internal.RemoteData
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.content.FullScreenContentWrapper
import com.velvovik.internal.mediation.AdRequestController
import com.velvovik.internal.mediation.UnitController
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.ReturnToAppAd
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.Scheduler
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitListener
import com.seldatro.english.grammar.MyApp
import logging.ErrorLog
import model.ListenerNode
import org.json.JSONObject
import platform.SysProps
import app.ads.util.AppState
import storage.ConfigStore
import p4.Settings
import app.dispatch.TaskRunnable
import util.getConfigKey
import java.util.concurrent.Callable

/**
 * adapter is cast to ManagerSession when kind is 0 and to MediationAgent for any other kind, so
 * the constructor used must match the action sent, or the cast throws.
 */
class ManagerTask(
    private val adapter: Any?,
    private val action: Byte,
    private val argument: Any?,
    private val extra: Any?,
    private val kind: Int
) : Runnable, Callable<Any?> {

    /**
     * Session tasks always get kind 0, and the builder goes into argument, where action 1 reads it
     * back.
     */
    constructor(
        adapter: ManagerSession,
        action: Byte,
        builder: ManagerBuilderImpl? = null
    ) : this(adapter, action, builder, null, 0)

    /**
     * Agent tasks get kind 1. The value passed here as extra is stored in the argument slot, and
     * the extra field stays null.
     */
    constructor(adapter: MediationAgent, action: Byte, extra: Any? = null) : this(adapter, action, extra, null, 1)

    /**
     * For kind 0 the result is always Unit, whether or not action 15 ran. For other kinds it is
     * true only when action 22 had a non-null argument, and false otherwise.
     */
    override fun call(): Any? {
        if (kind == 0) {
            if (action.toInt() == 15) {
                val adapter = adapter as ManagerSession
                val memory = adapter.getMemory()
                val pendingMessage = adapter.pendingMessage
                // The pending listeners form a linked chain of ListenerNode values: first holds
                // the listener and second holds the next node, ending at null.
                var next = pendingMessage.value as ListenerNode?
                while (next != null) {
                    // The next node is read before the current one is handled, so a failure on one
                    // entry does not stop the walk.
                    val node = next.second as ListenerNode?
                    try {
                        // The cast checks that the entry is an InitListener. A failing cast or any
                        // other throwable is logged, and the loop moves on to the next node.
                        next.first as InitListener
                        MyApp.analytics
                    } catch (th: Throwable) {
                        Log.e("CAS", "From event", th)
                    }
                    next = node
                }
                // The pending listeners stay registered only when the connection failed.
                if (memory.value != "Connection failed") {
                    pendingMessage.value = null
                }
            }
            return Unit
        }
        val target = argument
        if (action.toInt() == 22 && target != null) {
            (adapter as MediationAgent).onDestroyMainThread(target)
            return true
        }
        return false
    }

    /**
     * Session actions return after their branch, and unknown action numbers do nothing. Agent
     * actions run inside one try block, so their exceptions are reported as warnings rather than
     * thrown.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val manager = adapter as ManagerSession
                when (action.toInt()) {
                    // Initialization proceeds in this order: merge builder values, make sure
                    // network state exists, run the one-time flag and debug setup, load a config,
                    // then either finish at once or send a config request.
                    1 -> {
                        val builder = argument as ManagerBuilderImpl
                        val metaData = ServiceLocator.metaData
                        // Builder metadata is copied over the shared map, so a key the builder
                        // also sets takes the builder's value.
                        if (builder.metaData.isNotEmpty()) {
                            for (entry in builder.metaData.entries) {
                                metaData[entry.key] = entry.value
                            }
                        }
                        val options = ServiceLocator.settings.options
                        // Options are copied only when both the shared options and the builder
                        // options exist; otherwise the shared values stay unchanged.
                        if (options != null) {
                            val builderOptions = builder.options
                            if (builderOptions != null) {
                                options.primaryValue = builderOptions.primaryValue
                                options.secondaryValue = builderOptions.secondaryValue
                            }
                        }
                        val serviceConfig = builder.serviceConfig
                        if (serviceConfig != null) {
                            ServiceLocator.applyServiceConfig(serviceConfig)
                        }
                        val app = ServiceLocator.system.getContext()
                        // A NetworkStateManager is created only when the current one has no
                        // handle. If creation throws, the error is logged and the old manager is
                        // kept.
                        if (ServiceLocator.networkState.getHandle() == null) {
                            try {
                                ServiceLocator.networkState = NetworkStateManager(
                                    app,
                                    Scheduler.background
                                )
                            } catch (th: Throwable) {
                                ErrorLog.warn(th, "NetworkStateManager: ", th)
                            }
                        }
                        val flags = ServiceLocator.flags
                        // Bit 2 of flags guards the device and debug setup, so it runs once per
                        // process. For example, flags 0 becomes 2 and the block runs; flags 3
                        // already has the bit, so the block is skipped.
                        if ((flags and 2) != 2) {
                            ServiceLocator.flags = (2 or flags)
                            val dataSettings = ServiceLocator.dataSettings
                            val deviceId = dataSettings.deviceId
                            if (deviceId != null) {
                                if (Settings.current.testDeviceIDs.contains(deviceId)) {
                                    Log.w(
                                        "CAS.AI",
                                        "Test ads mode is activated because your device is listed for testing"
                                    )
                                    // A listed device sets bits 4 and 8 on top of the current
                                    // flags, so the isTestMode check below can see them.
                                    ServiceLocator.flags = (ServiceLocator.flags or 0xc)
                                } else {
                                    Log.i(
                                        "CAS.AI",
                                        "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"" +
                                            deviceId + "\")"
                                    )
                                }
                            }
                            if (ServiceLocator.isTestMode()) {
                                Log.i("CAS.AI", "Test ads mode is applied to the session")
                            }
                            // Debug mode is forced only when the property reads exactly "1". It
                            // adds bit 16 and turns on isDebugMode.
                            if (SysProps.read("debug.clever.ads.solutions.enabled") == "1") {
                                Log.w("CAS.AI", "Force debug mode by System property")
                                ServiceLocator.flags = (ServiceLocator.flags or 16)
                                ServiceLocator.isDebugMode = true
                                var list: List<String>? = null
                                var value = SysProps.read("debug.clever.ads.solutions.whitelist")
                                // For each debug property, an empty value or "." counts as unset.
                                if (value.isNullOrEmpty() || value == ".") {
                                    value = null
                                }
                                if (value != null) {
                                    // Every known adapter except the whitelisted ones gets disabled.
                                    val names = AppState.getNetworkNames().toMutableList()
                                    // For example, with known names [a, b, c] and whitelist "a,c",
                                    // the disabled list becomes [b]. The filter property is read
                                    // only when no whitelist is set, so a whitelist always wins.
                                    names.removeAll(value.split(','))
                                    list = names
                                } else {
                                    var value = SysProps.read("debug.clever.ads.solutions.filter")
                                    if (value.isNullOrEmpty() || value == ".") {
                                        value = null
                                    }
                                    if (value != null) {
                                        // The filter names exactly the adapters to disable, which
                                        // is the opposite of the whitelist.
                                        list = value.split(',')
                                    }
                                }
                                if (list != null) {
                                    val registry = ServiceLocator.registry
                                    for (item in list) {
                                        Log.println(
                                            Log.WARN,
                                            "CAS.AI",
                                            "Adapter [$item] disabled by System property"
                                        )
                                        // Each listed name is written into the registry map with a
                                        // null value. A name that was not present before is added
                                        // with null.
                                        @Suppress("UNCHECKED_CAST")
                                        (registry.first as HashMap<String, Any?>)[item] = null
                                    }
                                }
                                var suite = SysProps.read("debug.clever.ads.solutions.testsuit")
                                if (suite.isNullOrEmpty() || suite == ".") {
                                    suite = null
                                }
                                if (suite != null) {
                                    // The value "cas" schedules the TaskRunnable on the main
                                    // scheduler after 2000 ms, and only when its second is
                                    // non-null. Any other value is passed on as the OpenTestSuit
                                    // metadata entry.
                                    if (suite == "cas") {
                                        val openTestRunnable = TaskRunnable(manager)
                                        if (openTestRunnable.second != null) {
                                            Scheduler.main.schedule(2000, openTestRunnable)
                                        }
                                    } else {
                                        metaData["OpenTestSuit"] = suite
                                    }
                                }
                            }
                        }
                        val context = ServiceLocator.system.getContext().applicationContext
                        val testBundleId = getConfigKey(manager)
                        // A saved config is preferred, and the default config is only a fallback.
                        // Both may be null, which the three branches below handle.
                        var localConfig = ConfigStore.loadSavedConfig(context, testBundleId)
                        if (localConfig == null) {
                            localConfig = ConfigStore.loadDefaultConfig(context, testBundleId)
                        }
                        val testMode = ServiceLocator.isTestMode()
                        val bundleId = manager.managerId
                        // There are three paths. Test mode builds its config from metadata.
                        // Otherwise a cached config is used, and it may finish initialization
                        // without a request. With no config at all, an empty RemoteData is used.
                        if (testMode) {
                            if (ServiceLocator.isDebugMode) {
                                Log.println(
                                    Log.DEBUG,
                                    "CAS.AI",
                                    "Initialization [DEMO] Ad configuration applied for Test only"
                                )
                            }
                            // A non-String metadata value makes the cast throw. The error is
                            // logged and the value is treated as absent.
                            var testData: String? = try {
                                ServiceLocator.metaData["testMediationData"] as String?
                            } catch (th: Throwable) {
                                ErrorLog.warn(th, "Get CAS Metadata: ", th)
                                null
                            }
                            // An empty string is treated the same as a missing value, so an empty
                            // JSONObject is used.
                            if (testData != null && testData.length <= 0) {
                                testData = null
                            }
                            val remote = if (testData != null) {
                                RemoteData(JSONObject(testData))
                            } else {
                                RemoteData(JSONObject())
                            }
                            if (remote.admobAppId == null) {
                                remote.admobAppId = "ca-app-pub-3940256099942544~3347511713"
                            }
                            // The remote object is assigned first and then takes in the local
                            // config through merge, so the manager holds the merged result.
                            manager.config = remote
                            if (localConfig != null) {
                                remote.merge(localConfig)
                            }
                            // The buffer is created with capacity 20 only if the session has none,
                            // so a repeated initialization keeps the existing buffer.
                            if (manager.buffer == null) {
                                manager.buffer = CapacityBuffer(20)
                            }
                            // In test mode, a bundle id without a dot completes initialization at
                            // once with no config and no error, so no network request is made. A
                            // dotted id goes on to the request below.
                            if (!bundleId.contains('.')) {
                                manager.completeInit(null, null)
                                return
                            }
                        } else if (localConfig != null) {
                            manager.config = localConfig
                            // Only a cached config marked as actual completes initialization
                            // without a request. A stale one stays as manager.config while a fresh
                            // one is requested.
                            if (localConfig.isActual) {
                                if (ServiceLocator.isDebugMode) {
                                    Log.println(
                                        Log.DEBUG,
                                        "CAS.AI",
                                        "Initialization: remote configuration applied from cache"
                                    )
                                }
                                manager.completeInit(localConfig, null)
                                return
                            }
                        } else {
                            manager.config = RemoteData(JSONObject())
                        }
                        // If prepare throws, the request falls back to GET when the builder
                        // exists. If building or running the request throws, initialization
                        // completes with the local config, which may be null, and "Verification
                        // failed".
                        try {
                            val bundle = ConfigRequest(context, manager)
                            try {
                                bundle.prepare(context, bundleId, manager.enabledAdTypes)
                            } catch (th3: Throwable) {
                                Log.e(
                                    "CAS.AI",
                                    "Initialization. Invalid request body, try create GET request: " +
                                        th3.javaClass.name,
                                    th3
                                )
                                val request = bundle.http.builder
                                if (request != null) {
                                    // The fallback URL carries the bundle id and its hash as query
                                    // parameters. When the builder is null, run still executes the
                                    // request as prepared.
                                    request.url(
                                        "https://config.service.example/Scr/cas.php?platform=0&bundle=$bundleId&hash=${
                                            ConfigRequest.hash(bundleId)
                                        }"
                                    )
                                    request.get()
                                }
                            }
                            bundle.run()
                        } catch (th4: Throwable) {
                            ErrorLog.warn(th4, "Initialization. Invalid request body: ", th4)
                            manager.completeInit(localConfig, "Verification failed")
                        }
                    }
                    2 -> {
                        val controller = manager.interstitialController
                        // A pending controller is kept as is. Any other state is reset to idle before requesting.
                        if (controller.state != AdRequestController.STATE_PENDING) {
                            controller.state = AdRequestController.STATE_IDLE
                        }
                        controller.requestAds()
                    }
                    3 -> {
                        // The rewarded controller follows the same reset-then-request steps as the
                        // interstitial one in action 2.
                        val controller = manager.rewardedController
                        if (controller.state != AdRequestController.STATE_PENDING) {
                            controller.state = AdRequestController.STATE_IDLE
                        }
                        controller.requestAds()
                    }
                    4 -> {
                        (argument as FullScreenContentWrapper).show(extra as Activity)
                    }
                    7 -> {
                        val adType = argument as AdType
                        val enabled = extra as Boolean
                        // toFlag gives one bit of the enabledAdTypes mask. For example, mask 5
                        // with flag 2 enabled becomes 7, and mask 7 with flag 4 disabled becomes
                        // 3. Only enabling persists the mask to SdkPreferences.
                        val applicableType = adType.toFlag()
                        if (enabled) {
                            manager.enabledAdTypes = (manager.enabledAdTypes or applicableType)
                            val analytics =
                                SdkPreferences.getPreferences(ServiceLocator.system.getContext())
                            SdkPreferences.saveEnabledTypes(analytics, manager.enabledAdTypes)
                            // Flag 1 makes every controller in the controllers map request ads,
                            // flag 2 resumes the interstitial controller and flag 4 resumes the
                            // rewarded controller. Any other flag only changes the mask.
                            when (applicableType) {
                                1 -> {
                                    for (facade in manager.controllers.entries) {
                                        val controller = facade.value as UnitController
                                        controller.requestAds()
                                    }
                                }
                                2 -> manager.interstitialController.resume()
                                4 -> manager.rewardedController.resume()
                            }
                        } else {
                            manager.enabledAdTypes = (manager.enabledAdTypes and applicableType.inv())
                        }
                    }
                    11 -> throw ClassCastException()
                    16 -> {
                        // Only one return-to-app ad exists at a time, stored in ServiceLocator, so
                        // registering from any session replaces the previous one.
                        ServiceLocator.returnToAppAd = ReturnToAppAd(
                            manager,
                            argument as AdCallback
                        )
                    }
                    17 -> {
                        if (ServiceLocator.returnToAppAd != null) {
                            val listener = ServiceLocator.returnToAppAd
                            val owner = if (listener != null) {
                                (listener.managerRef as ReferenceHolder).reference?.get() as ManagerSession?
                            } else {
                                null
                            }
                            // The shared ad is cleared only when it belongs to this session or its
                            // owner can no longer be resolved, so one session cannot remove
                            // another live session's ad.
                            if (owner == null || owner == manager) {
                                if (ServiceLocator.isDebugMode) {
                                    Log.d("CAS.AI", "Destroy Return to App Ad")
                                }
                                ServiceLocator.returnToAppAd = null
                            }
                        }
                    }
                    18 -> {
                        val listener = ServiceLocator.returnToAppAd
                        if (listener != null) {
                            // When no return-to-app ad is registered, this action does nothing.
                            listener.skipNext = true
                            if (ServiceLocator.isDebugMode) {
                                Log.d("CAS.AI", "The next 'Return to App' ad will be skip")
                            }
                        }
                    }
                    19 -> manager.release()
                }
                return
            }
            else -> {
                // Agent actions 0, 4, 11 and 12 go to the agent or to a content wrapper. Any
                // throwable is turned into a warning naming the action number.
                val instance = adapter as MediationAgent
                try {
                    when (action.toInt()) {
                        0 -> instance.onRequestSuccess()
                        4 -> {
                            val content = argument as BaseContentWrapper
                            content.attach(instance)
                        }
                        11 -> {
                            try {
                                // A failure in the main-thread request is reported through
                                // onAdFailedToLoad with the throwable's text and the values 0 and
                                // 360000, rather than reaching the outer warning.
                                instance.onRequestMainThread()
                            } catch (th: Throwable) {
                                instance.onAdFailedToLoad(th.toString(), 0, 360000)
                            }
                        }
                        12 -> {
                            val content = argument as BaseContentWrapper
                            content.onError(instance, extra as Throwable)
                        }
                    }
                } catch (th: Throwable) {
                    instance.warning("Action " + action + " exception: " + th)
                }
                return
            }
        }
    }
}
