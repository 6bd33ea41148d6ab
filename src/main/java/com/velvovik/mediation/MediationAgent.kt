/*
 * Tracks one ad through statusCode. requestMainThread marks it loading and queues the network's
 * load on the main thread. onAdLoaded marks it loaded and queues ManagerTask 0 there.
 * onAdFailedToLoad stores 30 plus the code, sets a penalty and tells the manager at once. The
 * manager is set by setManager and hears results through onUnitResponse; with none set, results
 * stay only in the fields. Show events go to the content wrapper, and a failed show is queued as
 * ManagerTask 12.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.content.BaseContentWrapper
import com.velvovik.internal.impl.ManagerTask
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.Scheduler

/**
 * One ad of one network: it loads on the main thread (ManagerTask action 11 runs onRequestMainThread),
 * reports the result to its manager, and once shown reports the show's events to its content.
 */
abstract class MediationAgent(private val placementId: String) : MediationUnit {
    override var networkInfo: MediationData? = null
    override val network: String
        get() = networkInfo?.network ?: ""
    override var cpm = 0.0
    override var statusCode = MediationUnit.STATUS_IDLE
    var creativeIdentifier: String? = null
    var error: String? = null
    internal var content: BaseContentWrapper? = null
    private var manager: UnitManager? = null
    private var showOffline = true
    /**
     * Epoch ms before which isPenalized is true; the initial 0 is always in the past.
     */
    private var penaltyUntil = 0L

    val privacySettings: PrivacySettings
        get() = ServiceLocator.privacy

    val context: Context
        get() = ServiceLocator.system.getContext()

    fun setShowWithoutNetwork(value: Boolean) {
        showOffline = value
    }

    fun canShowWithoutNetwork(): Boolean = showOffline

    /** A unit whose last load threw waits out its penalty before it is requested again. */
    fun isPenalized(): Boolean = System.currentTimeMillis() < penaltyUntil

    /** The activity on top, which some networks need to load with. */
    fun findActivity(): Activity = ServiceLocator.activityTracker.currentActivity()
        ?: throw ActivityNotFoundException("No activity to load the ad with")

    override fun setManager(manager: UnitManager?) {
        this.manager = manager
    }

    /**
     * Loading (2), idle and any error code from 30 up all count as not cached.
     */
    override fun isAdCached(): Boolean = statusCode == MediationUnit.STATUS_LOADED

    open fun requestAd() {
        requestMainThread()
    }

    fun requestMainThread() {
        // Status and error change before the task is queued, so callers see the unit as loading
        // before the network is asked.
        statusCode = MediationUnit.STATUS_LOADING
        error = null
        Scheduler.main.schedule(0, ManagerTask(this, 11))
    }

    abstract fun onRequestMainThread()

    open fun showAd(activity: Activity) {
        onAdNotReadyToShow()
    }

    open fun disposeAd() {
        statusCode = MediationUnit.STATUS_IDLE
        // With content gone, later show callbacks do nothing.
        content = null
    }

    open fun onDestroyMainThread(target: Any) {
        disposeAd()
    }

    fun onAdLoaded() {
        // Loaded is set first, so isAdCached is already true when the main-thread task runs.
        statusCode = MediationUnit.STATUS_LOADED
        Scheduler.main.schedule(0, ManagerTask(this, 0))
    }

    fun onRequestSuccess() {
        manager?.onUnitResponse(this)
    }

    fun onAdFailedToLoad(code: Int) {
        onAdFailedToLoad(Ta.LoadStatus.describeStatus(code), code)
    }

    fun onAdFailedToLoad(message: String?, code: Int) {
        onAdFailedToLoad(message, code, 0)
    }

    /** delay is a penalty in ms before this unit may be requested again. */
    fun onAdFailedToLoad(message: String?, code: Int, delay: Int) {
        // For example, code 3 with delay 5000 gives statusCode 33 and a 5 s penalty. The shorter
        // overloads pass delay 0, so they set no penalty.
        statusCode = MediationUnit.STATUS_ERROR + code
        error = message
        penaltyUntil = System.currentTimeMillis() + delay
        warning("Load failed: $message")
        manager?.onUnitResponse(this)
    }

    fun onAdShown() {
        content?.onShown(this)
    }

    fun onAdClicked() {
        content?.callback?.onClicked()
    }

    fun onAdCompleted() {
        content?.callback?.onComplete()
    }

    fun onAdClosed() {
        content?.onClosed(this)
    }

    fun onAdFailedToShow(error: Throwable) {
        // With no content the failure is dropped; otherwise it runs on the main queue with the
        // content.
        val content = content ?: return
        Scheduler.main.schedule(0, ManagerTask(this, 12, content, error, 1))
    }

    fun onAdNotReadyToShow() {
        onAdFailedToShow(IllegalStateException("Ad not ready"))
    }

    fun log(message: String) {
        if (ServiceLocator.isDebugMode) Log.d("CAS.AI", "[$network $placementId] $message")
    }

    fun warning(message: String) {
        Log.w("CAS.AI", "[$network $placementId] $message")
    }
}
