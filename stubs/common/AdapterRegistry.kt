// Stands for the mediation SDK's adapter factory as its integration page reads it (its maker's package is not served): the SDK's registry.
package common

import com.velvovik.internal.RemoteData
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationNetwork

object AdapterRegistry {
    @JvmStatic fun createAdapter(network: String): MediationNetwork =
        ServiceLocator.registry.getNetworkAdapter(network) ?: throw ClassNotFoundException(network)

    @JvmStatic fun getAdapterSuffix(network: String): String = ".adapters.${network.lowercase()}"

    @JvmStatic fun applyNetworkConfig(info: NetworkInfo, data: RemoteData, network: MediationNetwork) = network.initialize(info)
}
