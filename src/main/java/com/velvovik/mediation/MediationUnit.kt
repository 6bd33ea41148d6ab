package com.velvovik.mediation

/**
 * One entry of a waterfall or of bidding. statusCode is 0 idle, 1 loaded, 2 loading, and 30 plus the
 * error code after a failed load.
 */
interface MediationUnit {
    val networkInfo: MediationData?
    val network: String
    val cpm: Double
    val statusCode: Int

    fun isAdCached(): Boolean

    /** The manager hears the unit's load results; null detaches the unit. */
    fun setManager(manager: UnitManager?)

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADED = 1
        // Agents treat only this status as a cached ad. Bidding units also need a price above 0.
        const val STATUS_LOADING = 2
        // Error codes are added to this value: code 3 gives 33.
        const val STATUS_ERROR = 30
    }
}

/** Hears the load result (loaded or failed) of the units it manages. */
interface UnitManager {
    fun onUnitResponse(unit: MediationUnit)
}
