// Stands for the exchange renderer's network request and task (the mediation SDK's maker is not served); the task sends nothing.
package com.velvovik.adapters.exchange.rendering.networking

import android.os.AsyncTask
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoadListener

class NetworkRequest {
    var url: String? = null
    var body: String? = null
    var method: String? = null
    var userAgent: String? = null
    var requestName: String? = null
}

@Suppress("DEPRECATION")
class NetworkTask(val listener: BidLoadListener?) : AsyncTask<NetworkRequest, Unit, Unit>() {
    override fun doInBackground(vararg params: NetworkRequest) {}
}
