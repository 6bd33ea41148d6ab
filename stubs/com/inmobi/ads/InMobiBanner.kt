// Stand-in for InMobi's ad SDK (not served): a banner view. A loaded banner shows a plain text
// placeholder in place of the ad.
package com.inmobi.ads

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.inmobi.ads.listeners.BannerAdEventListener
import com.inmobi.sdk.InMobiSdk

class InMobiBanner(context: Context, private val placementId: Long) : FrameLayout(context) {
    private var listener: BannerAdEventListener? = null
    private var extras: Map<String, String>? = null
    private var fetched: AdMetaInfo? = null
    private var autoRefresh = true
    private var animationType = AnimationType.ANIMATION_OFF

    enum class AnimationType { ANIMATION_OFF, ANIMATION_ALPHA }

    val preloadManager = PreloadManager()

    inner class PreloadManager {
        fun preload() = fetch(load = false)

        fun load() = InMobiSdk.main.post {
            val info = fetched
            fetched = null
            if (info == null) listener?.onAdLoadFailed(this@InMobiBanner, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.REQUEST_PENDING))
            else show(info)
        }
    }

    /**
     * Extras are kept but never sent, since no request is made, unlike the real banner, which
     * passes them with its ad request.
     */
    fun setExtras(extras: Map<String, String>?) {
        this.extras = extras
    }

    /**
     * The flag is only stored: a loaded banner here never refreshes itself, unlike the real InMobi
     * banner with auto refresh on.
     */
    fun setEnableAutoRefresh(enabled: Boolean) {
        autoRefresh = enabled
    }

    fun setAnimationType(type: AnimationType) {
        animationType = type
    }

    fun setListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun load() = fetch(load = true)

    private fun fetch(load: Boolean) {
        InMobiSdk.main.post {
            val (info, status) = InMobiSdk.fetch(context, placementId)
            if (info == null) {
                listener?.onAdFetchFailed(this, status)
                if (load) listener?.onAdLoadFailed(this, status)
                return@post
            }
            listener?.onAdFetchSuccessful(this, info)
            if (load) show(info) else fetched = info
        }
    }

    private fun show(info: AdMetaInfo) {
        removeAllViews()
        addView(TextView(context).apply { text = "Advertisement (InMobi placement $placementId)" })
        listener?.onAdLoadSucceeded(this, info)
    }

    fun destroy() {
        removeAllViews()
        listener = null
    }

    companion object {
        /** An SDK-internal step on a banner (reached only through a merged runnable's case 9). */
        @JvmStatic
        fun a(banner: InMobiBanner, listener: kotlin.jvm.functions.Function0<*>) {
            listener.invoke()
        }
    }
}
