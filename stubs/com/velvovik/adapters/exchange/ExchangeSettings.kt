// Stands for the exchange renderer's settings and endpoints (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange

object ExchangeSettings {
    @JvmStatic var appStoreUrl: String? = null
}

object ExchangeEndpoints {
    @JvmStatic val auctionUrl = ""
}
