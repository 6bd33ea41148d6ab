// Stand-in for the mediation SDK's exchange renderer (not served): an ad view that handles the local
// broadcasts sent to it.
package com.velvovik.adapters.exchange.rendering.views.base

interface a_2 {
    fun a(action: String)
}
