// Stands for the exchange renderer's bid request parameter builders (the mediation SDK's maker is not served); they add nothing.
package com.velvovik.adapters.exchange.rendering.networking.parameters

import android.content.res.Resources
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import requestholder.RequestHolder

abstract class ParameterBuilder {
    open fun appendBuilderParameters(holder: RequestHolder?) {}
}

class BasicParameterBuilder(val configuration: AdUnitConfiguration, val resources: Resources?, val browserActivityCallable: Boolean) : ParameterBuilder()

class DefaultParameterBuilder(val kind: Int) : ParameterBuilder()

class ConfigurableParameterBuilder(val kind: Int) : ParameterBuilder() {
    var configuration: AdUnitConfiguration? = null
}
