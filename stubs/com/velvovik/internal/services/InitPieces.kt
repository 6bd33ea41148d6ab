// Stands for the mediation SDK's start-up provider and network info service (its maker's package is not served): the state the tree reads.
package com.velvovik.internal.services

class CASInitProvider {
    companion object {
        @JvmField var initState = 0
    }
}

class NetworkInfoService {
    var ipv4Address: String? = null
    var ipv6Address: String? = null
}
