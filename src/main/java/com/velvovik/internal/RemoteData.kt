package com.velvovik.internal

import ads.AdType
import com.velvovik.internal.mediation.NetworkInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * A mediation configuration as the config server sends it:
 * "providers" (the ad sources: net, label, priority, settings), the floor price of each source per ad
 * type ("banner", "inter", "reward"; below -0.1 the source is not used for the type), "admob_app_id",
 * "psv", and "ttl" (seconds a saved copy stays actual; "saved_at" is added when it is saved).
 */
class RemoteData(private val json: JSONObject) {
    /**
     * A missing or empty id becomes null.
     */
    var admobAppId: String? = json.optString("admob_app_id").ifEmpty { null }
        set(value) {
            field = value
            // The setter also writes to the json, so toJson and saved copies keep the change.
            // Setting null removes the key.
            json.put("admob_app_id", value)
        }

    /**
     * Parsed at construction and parsed again after merge.
     */
    var floors: List<NetworkInfo> = parseProviders(json.optJSONArray("providers"))
        private set

    val isEnabled: Boolean
        get() = floors.isNotEmpty()

    /**
     * An Int despite its name. It is 0 when "psv" is missing.
     */
    val isPSVEnabled: Int
        get() = json.optInt("psv")

    /**
     * Example: saved 3600 s ago with the default ttl of 86400 gives 3,600,000 < 86,400,000, so the
     * copy is actual. With no "saved_at", the age counts from 1970 and the copy is not actual.
     */
    val isActual: Boolean
        get() = System.currentTimeMillis() - json.optLong("saved_at") < json.optLong("ttl", 86400) * 1000

    /** The floor price of each source for the ad type, in the order of the sources. */
    fun floorsFor(adType: AdType): FloatArray {
        val key = when (adType) {
            AdType.Banner -> "banner"
            AdType.Interstitial -> "inter"
            AdType.Rewarded -> "reward"
        }
        // A missing array gives an empty result. A non-number entry reads as -1.0, which is below
        // -0.1, so that source is not used.
        val array = json.optJSONArray(key) ?: return FloatArray(0)
        return FloatArray(array.length()) { array.optDouble(it, -1.0).toFloat() }
    }

    /** Takes from other what this configuration does not set. */
    fun merge(other: RemoteData) {
        for (key in other.json.keys()) {
            // Keys already in this object win. Whole values are taken or kept; arrays are not
            // combined entry by entry.
            if (!json.has(key)) json.put(key, other.json.get(key))
        }
        floors = parseProviders(json.optJSONArray("providers"))
        // The field was read at construction, so a copied "admob_app_id" key reaches it only here.
        if (admobAppId == null) admobAppId = other.admobAppId
    }

    /**
     * Returns the live object, not a copy. Edits made through it bypass floors and the admobAppId
     * field.
     */
    fun toJson(): JSONObject = json

    /** The country code, which the integration page shows. */
    val country: String?
        get() = json.optString("country").ifEmpty { null }

    private fun parseProviders(array: JSONArray?): List<NetworkInfo> {
        if (array == null) return emptyList()
        return List(array.length()) {
            // getJSONObject and getString throw on an entry that is not an object or has no "net",
            // so one bad entry fails the whole list.
            val item = array.getJSONObject(it)
            NetworkInfo(
                item.getString("net"),
                item.optString("label"),
                item.optInt("priority"),
                item.optJSONObject("settings") ?: JSONObject()
            )
        }
    }
}
