// Stands for the exchange renderer's creative visibility tracker (the mediation SDK's maker is not served): its handler, check and flag.
package com.velvovik.adapters.exchange.rendering.models

class PendingDrawHolder(val handler: Any?, val drawTask: Any?) {
    var drawScheduled = false
}
