// Stands for the exchange renderer's cache response listener (the mediation SDK's maker is not served), made with its owner and a
// kind; it only compiles.
package com.velvovik.adapters.exchange.rendering.bidding.loader

class a_2(val owner: Any?, val kind: Int)
