package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velvovik.adapters.exchange.rendering.views.webview.WebViewDispatchRunnable
import com.velvovik.sdk.base.Scheduler
import java.lang.ref.WeakReference

/**
 * Keeps the activity last created or resumed, until it is destroyed. Each resume is handed to the
 * SDK's resume step (WebViewDispatchRunnable kind 8: the Return to App ad after a pause).
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * The reference is weak so that tracking never keeps a finished activity alive.
     */
    private var current: WeakReference<Activity>? = null

    /** Whether the app was paused and not resumed since. */
    var isPaused = false

    /** When the app was last resumed after a pause. */
    var resumedAt = 0L

    /**
     * An activity that is finishing or destroyed gives null, even while it is still referenced.
     */
    fun currentActivity(): Activity? = current?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun getActivity(): Activity? = currentActivity()

    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        // The resume step is posted, not run, so it runs after the resume callback has returned.
        Scheduler.post(WebViewDispatchRunnable(this, 8))
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity clears the reference. When an activity behind it is destroyed,
        // the top one stays tracked.
        if (current?.get() === activity) current = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        isPaused = true
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
}
