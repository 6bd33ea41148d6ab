// Stands for the exchange renderer's visibility result (the mediation SDK's maker is not served): exposure (a), visible (b), just became visible (c).
package com.velvovik.adapters.exchange.rendering.models.internal

class f_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Boolean)
