// Stands for the exchange renderer's MRAID method handler (the mediation SDK's maker is not served); the tree only passes it.
package com.velvovik.adapters.exchange.rendering.mraid.methods

class b_2
