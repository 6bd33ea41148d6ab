package com.velvovik.mediation

import org.json.JSONObject

/** The settings the configuration gives an ad source: its network and the network's own extras. */
interface AdSourceSettings {
    fun getServerExtras(): JSONObject
}

/** One ad source of the configuration, as the units that load from it see it. */
interface MediationData : AdSourceSettings {
    val network: String
}
