// Stands for the exchange renderer's consent, device and connection managers (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

class UserConsentManager(val subjectToGdpr: Int?, val purposeConsents: String?)

interface DeviceInfoManager {
    fun hasPermission(permission: String): Boolean
}

interface ConnectionInfoManager {
    fun getConnectionType(): Int
}
