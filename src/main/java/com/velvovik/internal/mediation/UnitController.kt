package com.velvovik.internal.mediation

/** A controller a manager restarts when its ad type is enabled again. */
interface UnitController {
    /**
     * Starts a new load round for the controller's ad type.
     */
    fun requestAds()
}
