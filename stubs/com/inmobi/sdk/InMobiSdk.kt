// Stand-in for InMobi's ad SDK (not served): initialisation, and the demand that answers fetches and
// loads on the main thread. No request leaves the machine: a fetch fails when the device is offline or
// the placement id is not valid, and otherwise returns the stand-in's bid for the placement.
package com.inmobi.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiAdRequestStatus.StatusCode

object InMobiSdk {
    /** The stand-in's demand bids this price (CPM) for every placement. */
    const val BID = 1.0

    private var accountId: String? = null
    private var creatives = 0
    internal val main = Handler(Looper.getMainLooper())

    fun interface SdkInitializationListener {
        fun onInitializationComplete(error: Error?)
    }

    @JvmStatic
    fun init(context: Context, accountId: String, consent: org.json.JSONObject?, listener: SdkInitializationListener) {
        if (accountId.isBlank()) {
            listener.onInitializationComplete(Error("Account id is empty"))
            return
        }
        this.accountId = accountId
        listener.onInitializationComplete(null)
    }

    @JvmStatic
    fun isSDKInitialized(): Boolean = accountId != null

    /** An internal step of the real SDK's init that a merged runnable of the tree calls; it does nothing here. */
    @JvmStatic
    fun a(context: Context?, listener: SdkInitializationListener?, accountId: String?, consent: org.json.JSONObject?) {}

    /** Answers a fetch for a placement: the bid, or the reason there is none. */
    internal fun fetch(context: Context, placementId: Long): Pair<AdMetaInfo?, InMobiAdRequestStatus> {
        val status = when {
            !isSDKInitialized() -> StatusCode.INTERNAL_ERROR
            placementId <= 0 -> StatusCode.INVALID_REQUEST
            !isOnline(context) -> StatusCode.NETWORK_UNREACHABLE
            else -> StatusCode.NO_ERROR
        }
        val info = if (status == StatusCode.NO_ERROR) AdMetaInfo("$placementId-${++creatives}", BID) else null
        return info to InMobiAdRequestStatus(status)
    }

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
