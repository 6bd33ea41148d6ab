// Stands for the exchange renderer's won bid (the mediation SDK's maker is not served): its configuration.
package com.velvovik.adapters.exchange.rendering.bidding.data.bid

import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration

class ExchangeBid(val configuration: AdUnitConfiguration)
