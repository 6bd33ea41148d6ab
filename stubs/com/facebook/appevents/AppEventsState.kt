// Stands for the Facebook SDK's app event state (not used by the app): events kept per access token and app, the device GUID, the app events start-up callback.
package com.facebook.appevents

import android.content.Context
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettingsCallback
import java.util.UUID

data class AccessTokenAppIdPair(val accessTokenString: String?, val applicationId: String)

/** Events of one token and app: accumulated, in flight, and who they are attributed to. */
class SessionEventsState {
    @JvmField var accumulatedEvents: ArrayList<Any?> = ArrayList()
    @JvmField var inFlightEvents: ArrayList<Any?> = ArrayList()
    @JvmField var attributionIdentifiers: AttributionIdentifiers? = null
    @JvmField var anonymousAppDeviceGUID: String? = null

    /**
     * Adds every event here; the SDK drops and counts an event once accumulated plus in-flight
     * events reach its cap.
     */
    @Synchronized fun addEvent(event: AppEvent?) {
        accumulatedEvents.add(event)
    }

    val accumulatedEventCount: Int @Synchronized get() = accumulatedEvents.size

    // Obfuscated names: a, b, d, e the fields; a(event) addEvent; c() accumulatedEventCount.
    var a: ArrayList<Any?> get() = accumulatedEvents; set(value) { accumulatedEvents = value }
    var b: ArrayList<Any?> get() = inFlightEvents; set(value) { inFlightEvents = value }
    var d: AttributionIdentifiers? get() = attributionIdentifiers; set(value) { attributionIdentifiers = value }
    var e: String? get() = anonymousAppDeviceGUID; set(value) { anonymousAppDeviceGUID = value }
    fun a(event: AppEvent?) = addEvent(event)
    fun c(): Int = accumulatedEventCount
}

/** Events read back from disk, by token and app (obfuscated b: the map). */
class PersistedEvents {
    @JvmField val events = HashMap<AccessTokenAppIdPair, MutableList<AppEvent>>()
    val b: HashMap<AccessTokenAppIdPair, MutableList<AppEvent>> get() = events
}

class AppEventsLoggerImpl {
    companion object {
        /** A GUID made once per install and kept in the SDK's preferences. */
        @JvmStatic fun getAnonymousAppDeviceGUID(context: Context): String {
            val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
            return prefs.getString("anonymousAppDeviceGUID", null)
                ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("anonymousAppDeviceGUID", it).apply() }
        }
        @JvmStatic fun p(context: Context): String = getAnonymousAppDeviceGUID(context)

        // R8 merged Compose's material arrow-up icon into this class (o_2 in the tree).
        private var arrowUp: androidx.compose.ui.graphics.vector.ImageVector? = null

        /** Icons.Filled.KeyboardArrowUp, built once. */
        @JvmStatic fun r(): androidx.compose.ui.graphics.vector.ImageVector =
            arrowUp ?: androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.KeyboardArrowUp", 24f, 24f, 24f, 24f).build().also { arrowUp = it }

        /** R8 merged DivKit's check that a container already shows a div here too (I); DivKit is not served, so it never does. */
        @JvmStatic fun I(container: android.view.ViewGroup, divView: div.DivRootView, div: model.DivElement): Boolean = false

        /** R8 merged the exchange renderer's check here: whether an activity answers the intent. */
        @JvmStatic fun c(context: Context, intent: android.content.Intent): Boolean =
            context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }
}

/** AppEventsManager's settings callback: no feature is switched on without the server's settings. */
class AppEventsManagerSettingsCallback : FetchedAppSettingsCallback {
    override fun onSuccess(settings: Any?) {}
    override fun onError() {}
}

typealias b_2 = AccessTokenAppIdPair
typealias s_2 = SessionEventsState
typealias r_2 = PersistedEvents
typealias f_2 = AppEvent
typealias o_2 = AppEventsLoggerImpl
typealias n_2 = AppEventsManagerSettingsCallback
