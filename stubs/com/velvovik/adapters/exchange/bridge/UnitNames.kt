// The bidding unit's placement (zoneId) under the name the exchange loader reads it by.
package com.velvovik.adapters.exchange.bridge

import com.velvovik.mediation.bidding.BiddingAgent

val BiddingAgent.placementId: String
    get() = zoneId
