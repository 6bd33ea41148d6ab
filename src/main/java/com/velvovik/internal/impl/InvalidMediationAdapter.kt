/*
 * Represents a mediation network that cannot run. Every version query returns a fixed marker,
 * settings are ignored, starting it throws an AdapterError, and the constructor records the state
 * and the given error message.
 */
package com.velvovik.internal.impl

import com.velvovik.mediation.MediationData
import com.velvovik.mediation.MediationNetwork
import errors.AdapterError

class InvalidMediationAdapter(
    net: String,
    errorMessage: String?
) : MediationNetwork(net) {

    override val verifyError: String
        get() = "Invalid"

    override fun getRequiredVersion(): String = ""

    override fun getAdapterVersion(): String = "Invalid"

    override fun getVersionAndVerify(): String = "Invalid"

    override fun prepareSettings(info: MediationData) {
    }

    override fun initMain() {
        throw AdapterError("Invalid", 0)
    }

    init {
        setState(52)
        setErrorMessage(errorMessage)
    }
}
