// Stand-in for InMobi's ad SDK (not served): the status a load or fetch answers with.
package com.inmobi.ads

class InMobiAdRequestStatus(val statusCode: StatusCode) {

    val message: String
        get() = statusCode.name.lowercase().replace('_', ' ')

    enum class StatusCode {
        NO_ERROR, NO_FILL, EXPIRED, AD_ACTIVE, INTERNAL_ERROR, REQUEST_PENDING, EARLY_REFRESH_REQUEST,
        TOO_MANY_REQUESTS, INVALID_REQUEST, NETWORK_UNREACHABLE, SERVER_ERROR, NETWORK_ERROR
    }
}
