// Stands for the exchange renderer's bid and bid response (the mediation SDK's maker is not served): a bid's markup (b), its
// Prebid extension (b(): targeting in b, text in d) and URL (g); the response's winning bid (a). They only compile.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid

class a_2 {
    @JvmField var b: String? = null
    @JvmField var g: String? = null

    private val prebid = com.facebook.BidRequester(0)

    fun b(): com.facebook.BidRequester = prebid
}

class b_2 {
    fun a(): a_2? = null
}
