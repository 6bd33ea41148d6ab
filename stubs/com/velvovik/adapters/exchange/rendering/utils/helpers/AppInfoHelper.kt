// Stands for the exchange renderer's app info helper (the mediation SDK's maker is not served): the user agent.
package com.velvovik.adapters.exchange.rendering.utils.helpers

object AppInfoHelper {
    @JvmStatic var userAgent: String? = null
}
