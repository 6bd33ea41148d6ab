package com.velvovik.internal.services

import android.app.Application
import com.velvovik.internal.impl.ManagerSession
import com.velvovik.mediation.MediationNetwork
import com.velvovik.sdk.base.ScheduledTask
import p4.Settings
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The SDK's shared state: the application, its settings and metadata, the network adapters, the
 * activity on top, the network state and the Return-to-App ad. flags: bit 2 the one-time setup ran,
 * bit 4 test ads, bit 16 forced debug.
 */
object ServiceLocator {
    @JvmField
    val metaData = HashMap<String, Any?>()

    @JvmField
    val settings = Settings()

    @JvmField
    val privacy = PrivacySettingsImpl()

    /** Keys and values the builder's service configuration sets for the networks. */
    @JvmField
    val serviceConfig = HashMap<String, String>()

    @JvmField
    val system = ContextService()

    @JvmField
    val activityTracker = ActivityTracker()

    @JvmField
    val registry = NetworkRegistry()

    @JvmField
    val dataSettings = DataSettings()

    @JvmField
    var networkState = NetworkStateManager(null, null)

    @JvmField
    var flags = 0

    @JvmField
    var isDebugMode = false

    @JvmField
    var returnToAppAd: ReturnToAppAd? = null

    /** When the SDK was first set up; the trial ad-free time counts from here. */
    private var startTime = 0L

    @JvmField
    val floorFormat = DecimalFormat("0.00##", DecimalFormatSymbols(Locale.US))

    /** The managers built, by id, held weakly. */
    @JvmField
    val managers = HashMap<String, WeakReference<ManagerSession>>()

    /** A task that waits for the app to come back to the foreground. */
    @JvmField
    var pendingTasks: ScheduledTask? = null

    /** Binds the SDK to the application: its context and the activity tracker. */
    @JvmStatic
    fun initialize(application: Application) {
        // A second call with the same application does nothing. The callbacks are therefore
        // registered once and the trial clock is not restarted.
        if (system.application === application) return
        system.application = application
        startTime = System.currentTimeMillis()
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    fun isAppInBackground(): Boolean = activityTracker.isPaused

    fun isTestMode(): Boolean = (flags and 4) == 4

    fun applyServiceConfig(config: Map<String, String>) {
        serviceConfig.putAll(config)
    }

    /** Ms left of the trial period after first start in which no ads are shown. */
    fun adFreeTimeLeft(): Int {
        // The arithmetic is done in Long so that large intervals cannot overflow. With an interval
        // of 30 s and 12 s since start, 30000 - 12000 = 18000 ms are left.
        val left = settings.trialAdFreeInterval * 1000L - (System.currentTimeMillis() - startTime)
        // Once the trial has passed this gives 0. A value above Int.MAX_VALUE is capped.
        return left.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }

    fun getBannerDelay(): Int = adFreeTimeLeft()
}

/** The application the SDK runs in. */
class ContextService {
    var application: Application? = null

    /**
     * This throws until ServiceLocator.initialize has run.
     */
    fun getContext(): Application = application ?: throw IllegalStateException("Mediation SDK is not initialized")
}

/** The network adapters by name; a null entry is an adapter disabled on purpose. */
class NetworkRegistry {
    val first = HashMap<String, MediationNetwork?>()

    /**
     * The adapter of the network, made the first time: the network's adapter class when the app has
     * it, else an invalid adapter that takes no part in loading.
     */
    fun getNetworkAdapter(network: String): MediationNetwork? {
        // containsKey is used so that a network disabled on purpose (a null entry) returns null
        // without a new lookup.
        if (first.containsKey(network)) return first[network]
        val adapter = ADAPTERS[network]?.let { util.ClassFinder.find(it) }?.let {
            try {
                it.getConstructor().newInstance() as MediationNetwork
            } catch (t: Throwable) {
                com.velvovik.internal.impl.InvalidMediationAdapter(network, "Adapter not created: $t")
            }
        } ?: com.velvovik.internal.impl.InvalidMediationAdapter(network, "Adapter not found")
        // Every result is cached, including an invalid adapter, so each network is looked up only
        // once.
        first[network] = adapter
        return adapter
    }

    companion object {
        /** The adapter classes the SDK knows, by network name. */
        val ADAPTERS = mapOf(
            "InMobi" to "com.velvovik.adapters.inmobi.InMobiAdapter",
            "CASExchange" to "com.velvovik.adapters.exchange.ExchangeAdapter"
        )
    }
}

/** The device's id for the test-device list. */
class DataSettings {
    val deviceId: String?
        get() = ServiceLocator.system.application?.let {
            android.provider.Settings.Secure.getString(it.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
        }
}
