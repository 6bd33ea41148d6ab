// Stands for the exchange renderer's calendar date (the mediation SDK's maker is not served): parsed from MRAID's event JSON.
package com.velvovik.adapters.exchange.rendering.sdk.calendar

import java.text.ParseException

class c_2(text: String?) {
    val time: Long = text?.toLongOrNull() ?: throw ParseException("Unparseable date: $text", 0)
}
