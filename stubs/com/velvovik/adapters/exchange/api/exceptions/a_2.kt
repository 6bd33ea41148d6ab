// Stands for the exchange renderer's ad exception (the mediation SDK's maker is not served).
package com.velvovik.adapters.exchange.api.exceptions

class a_2(val type: String, message: String) : Exception("$type: $message")
