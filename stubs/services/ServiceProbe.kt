// Stands for Digital Turbine's Ignite service connection (not used by the app): the service, whether it is bound, the version read from it.
package services

import results.ProbeResult

class ServiceProbe(val service: Service) {
    fun interface Service {
        fun version(): String
    }

    @Volatile
    var bound = false
    @Volatile
    var versionInfo: ProbeResult? = null

    fun isBound() = bound
}
