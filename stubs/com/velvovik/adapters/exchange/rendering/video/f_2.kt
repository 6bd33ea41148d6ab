// Stands for the exchange renderer's video events (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.rendering.video

enum class f_2 { AD_IMPRESSION }
