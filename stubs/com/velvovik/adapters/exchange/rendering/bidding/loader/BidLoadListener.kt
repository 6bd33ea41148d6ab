// Stands for the exchange renderer's bid response listener (the mediation SDK's maker is not served): a failed request.
package com.velvovik.adapters.exchange.rendering.bidding.loader

fun interface BidLoadListener {
    fun onFailure(message: String)
}
