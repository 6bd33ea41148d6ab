// Stands for the exchange renderer's bid loader (the mediation SDK's maker is not served): its load flag, requester, and the listener a failed request answers.
package bidloader

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoadListener
import com.velvovik.mediation.bidding.BiddingAgent
import java.util.concurrent.atomic.AtomicBoolean

class BidLoader(val config: AdUnitConfiguration, var listener: BiddingAgent?) {
    val isLoading: Any = AtomicBoolean(false)
    var requester: Any? = null

    /** A failed request ends the load and tells the unit its bid request failed. */
    val responseListener: Any = BidLoadListener { message ->
        (isLoading as AtomicBoolean).set(false)
        listener?.onRequestFailed(message)
    }
}
