// Stands for the mediation SDK's MRAID/URL result listener (its maker's package is not served): done (nothing by default), failed for
// a URL, failed with an error.
package com.velvovik.adapters.exchange.rendering.mraid.handler

interface a_2 {
    fun a() {}
    fun a(url: String?)
    fun a(e: Exception?)
}
