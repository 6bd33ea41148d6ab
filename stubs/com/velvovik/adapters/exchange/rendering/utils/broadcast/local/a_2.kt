// Stand-in for the mediation SDK's exchange renderer (not served): the action a local broadcast
// receiver hands a received broadcast to.
package com.velvovik.adapters.exchange.rendering.utils.broadcast.local

fun interface a_2 {
    fun a(action: String)
}
