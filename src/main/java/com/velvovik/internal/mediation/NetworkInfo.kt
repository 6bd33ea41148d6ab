package com.velvovik.internal.mediation

import com.velvovik.mediation.MediationData
import org.json.JSONObject

/** One ad source of the remote configuration: network, label, priority and the network's settings. */
class NetworkInfo(
    override val network: String,
    val label: String,
    val priority: Int,
    private val settings: JSONObject = JSONObject()
) : MediationData {

    override fun getServerExtras(): JSONObject = settings

    /** The settings the network has not applied yet. */
    var pendingSettings: Any? = null

    /**
     * For network "N": label "" or "N" gives "N", and label "L" gives "N L".
     */
    fun getDisplayName(): String = if (label.isEmpty() || label == network) network else "$network $label"
}
