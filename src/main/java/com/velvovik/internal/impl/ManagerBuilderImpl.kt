package com.velvovik.internal.impl

import android.app.Application
import android.content.Context
import com.cleversolutions.ads.InitListener
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.Scheduler
import p4.Settings

/**
 * Builds a mediation manager for the app (managerId is its bundle id): build binds the SDK to the
 * application and starts the manager's initialisation on the SDK's background thread.
 */
class ManagerBuilderImpl(val managerId: String) {
    /**
     * ManagerTask gets the builder itself, so the values set here are read when that task runs,
     * not when build is called.
     */
    val metaData = HashMap<String, String>()
    var options: Settings.Options? = null
    var serviceConfig: Map<String, String>? = null

    /** The enabled ad types, a mask of AdType flags. */
    var adTypes = 0
    var initListener: InitListener? = null

    /** Hears the loads and load failures of every ad type. */
    var loadListener: Any? = null

    /**
     * The returned session must be kept by the caller, because the registry below holds it only
     * weakly.
     */
    fun build(context: Context): ManagerSession {
        // This runs first so the application context exists before the session, its controllers or
        // the task need it.
        ServiceLocator.initialize(context.applicationContext as Application)
        val session = ManagerSession(managerId, adTypes)
        ServiceLocator.managers[managerId] = java.lang.ref.WeakReference(session)
        // Listeners are added before the task is scheduled so that an early result still reaches
        // them.
        initListener?.let { session.addInitListener(it) }
        loadListener?.let { session.addLoadListener(it) }
        // The delay is 0: initialisation starts as soon as the background thread is free.
        Scheduler.background.schedule(0, ManagerTask(session, 1, this))
        return session
    }
}
