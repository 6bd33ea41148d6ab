package com.velvovik.mediation

import org.json.JSONObject

/** One ad source of the configuration, as the units that load from it see it. */
interface MediationData {
    /**
     * This is the name the registry finds the source's adapter by.
     */
    val network: String

    /** The network's own settings for the source. */
    fun getServerExtras(): JSONObject
}
