// Stands for Facebook SDK internals the app event classes use (not used by the app): the SDK check, attribution ids, app settings fetch, feature callbacks.
package com.facebook.internal

import android.content.Context
import com.facebook.FacebookSdk
import java.util.concurrent.ConcurrentLinkedQueue

/** Validate.sdkInitialized under its obfuscated name. */
object h_2 {
    @JvmStatic fun h() {
        // A missing application id throws IllegalStateException here, while the SDK throws
        // FacebookSdkNotInitializedException when it is not initialized.
        check(FacebookSdk.applicationId != null) { "The SDK has not been initialized" }
    }
}

/** The advertising ids events are attributed to; without Play services' ad id, none. */
class AttributionIdentifiers(val androidAdvertiserId: String?, val limitTracking: Boolean) {
    companion object {
        @JvmStatic fun getAttributionIdentifiers(context: Context): AttributionIdentifiers = AttributionIdentifiers(null, false)
        @JvmStatic fun b(context: Context): AttributionIdentifiers = getAttributionIdentifiers(context)
    }
}

interface FetchedAppSettingsCallback {
    fun onSuccess(settings: Any?)
    fun onError()
}

/** The app's settings from the Graph API; no server is reached, so every waiting callback hears an error. */
object FetchedAppSettingsManager {
    val fetchedAppSettingsCallbacks = ConcurrentLinkedQueue<FetchedAppSettingsCallback>()

    fun loadAppSettingsAsync() {
        FacebookSdk.getExecutor().execute {
            while (true) fetchedAppSettingsCallbacks.poll()?.onError() ?: break
        }
    }

    // Obfuscated names: d the callbacks, c() loadAppSettingsAsync.
    val d: ConcurrentLinkedQueue<FetchedAppSettingsCallback> get() = fetchedAppSettingsCallbacks
    fun c() = loadAppSettingsAsync()
}

/** FeatureManager.Callback: told whether a feature is on (obfuscated q). */
interface n_2 {
    fun q(enabled: Boolean)
}

typealias c_2 = AttributionIdentifiers
typealias v = FetchedAppSettingsManager
