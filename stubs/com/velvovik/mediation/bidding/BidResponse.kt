// Stands for the mediation SDK's bid response (its maker's package is not served): its price, or no bid.
package com.velvovik.mediation.bidding

class BidResponse(val price: Double) {
    fun isNoBid(): Boolean = price <= 0.0

    fun reportNoBid() {}
}
