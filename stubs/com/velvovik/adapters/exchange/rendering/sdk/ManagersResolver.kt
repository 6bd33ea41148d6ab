// Stand-in for the mediation SDK's exchange renderer (not served): the resolver that holds the
// device manager once the SDK has set it.
package com.velvovik.adapters.exchange.rendering.sdk

import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.DeviceInfoImpl

class ManagersResolver private constructor() {
    var deviceManager: DeviceInfoImpl? = null

    val c: DeviceInfoImpl? get() = deviceManager

    companion object {
        @JvmField val INSTANCE = ManagersResolver()
        @JvmField val a = INSTANCE
    }
}

typealias d_2 = ManagersResolver
