// Stand-in for the mediation SDK's exchange renderer (not served): an ad view that handles the local
// broadcasts sent to it, holds its creative view and takes a background colour.
package com.velvovik.adapters.exchange.rendering.views.base

interface a_2 {
    fun a(action: String)

    fun getCreativeView(): android.view.View?

    fun setBackgroundColor(color: Int)
}
