// Stand-in for InMobi's ad SDK (not served): an interstitial. A show puts a plain full-screen
// placeholder (a text and a "Close ad" button) over the activity it was made with; it closes on the
// button or after DISPLAY_MILLIS.
package com.inmobi.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk

class InMobiInterstitial(
    private val context: Context,
    private val placementId: Long,
    private val listener: InterstitialAdEventListener
) {
    private var extras: Map<String, String>? = null
    private var fetched: AdMetaInfo? = null
    private var loaded: AdMetaInfo? = null
    private var placeholder: FrameLayout? = null
    private val closeTask = Runnable { dismiss() }

    /** Fetching (a bid) and loading what was fetched, as bidding does them. */
    val preloadManager = PreloadManager()

    inner class PreloadManager {
        fun preload() = fetch(load = false)

        fun load() = InMobiSdk.main.post {
            val info = fetched
            fetched = null
            if (info == null) {
                listener.onAdLoadFailed(this@InMobiInterstitial, InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.REQUEST_PENDING))
            } else {
                loaded = info
                listener.onAdLoadSucceeded(this@InMobiInterstitial, info)
            }
        }
    }

    /**
     * Extras are kept but never sent, since no request is made, unlike the real interstitial,
     * which passes them with its ad request.
     */
    fun setExtras(extras: Map<String, String>?) {
        this.extras = extras
    }

    fun load() = fetch(load = true)

    private fun fetch(load: Boolean) {
        InMobiSdk.main.post {
            val (info, status) = InMobiSdk.fetch(context, placementId)
            if (info == null) {
                listener.onAdFetchFailed(this, status)
                if (load) listener.onAdLoadFailed(this, status)
                return@post
            }
            listener.onAdFetchSuccessful(this, info)
            if (load) {
                loaded = info
                listener.onAdLoadSucceeded(this, info)
            } else {
                fetched = info
            }
        }
    }

    fun isReady(): Boolean = loaded != null

    fun show() {
        val info = loaded
        val activity = context as? Activity
        if (info == null || activity == null || activity.isFinishing || activity.isDestroyed) {
            listener.onAdDisplayFailed(this)
            return
        }
        loaded = null
        val overlay = FrameLayout(activity)
        overlay.tag = PLACEHOLDER_TAG
        overlay.setBackgroundColor(Color.BLACK)
        // The overlay swallows taps but never calls onAdClicked, which the real InMobi
        // interstitial sends when its ad is tapped.
        overlay.isClickable = true
        overlay.addView(TextView(activity).apply {
            text = "Advertisement (InMobi placement $placementId, creative ${info.creativeID})"
            setTextColor(Color.WHITE)
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        overlay.addView(Button(activity).apply {
            text = "Close ad"
            setOnClickListener { dismiss() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        (activity.window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams(-1, -1))
        placeholder = overlay
        listener.onAdDisplayed(this, info)
        InMobiSdk.main.postDelayed(closeTask, DISPLAY_MILLIS)
    }

    private fun dismiss() {
        val overlay = placeholder ?: return
        placeholder = null
        InMobiSdk.main.removeCallbacks(closeTask)
        (overlay.parent as? ViewGroup)?.removeView(overlay)
        listener.onAdDismissed(this)
    }

    companion object {
        const val PLACEHOLDER_TAG = "inmobi-placeholder"
        const val DISPLAY_MILLIS = 5000L
    }
}
