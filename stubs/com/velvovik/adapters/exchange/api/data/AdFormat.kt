// Stands for the exchange renderer's ad formats (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.api.data

enum class AdFormat { BANNER, INTERSTITIAL, NATIVE, VAST }
