// Stands for the mediation SDK's network info service (its maker's package is not served): the state the tree reads.
package com.velvovik.internal.services

class NetworkInfoService {
    var ipv4Address: String? = null
    var ipv6Address: String? = null
}
