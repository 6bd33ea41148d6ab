// Stands for the exchange renderer's bid requester, which R8 placed in this package (the mediation SDK's maker is not served):
// its name (b), configuration (c), parameters (d), listener (f) and task (g); e reports a request that could not be sent. The same
// class is a bid's Prebid extension: its targeting map (b) and text (d).
package com.facebook

import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoadListener

class BidRequester(val kind: Int) {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null

    fun e(message: String, logMessage: String) {
        (f as BidLoadListener?)?.onFailure(message)
    }
}
