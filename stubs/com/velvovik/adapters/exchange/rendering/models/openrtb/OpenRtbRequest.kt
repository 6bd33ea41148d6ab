// Stands for the exchange renderer's OpenRTB bid request (the mediation SDK's maker is not served): serializable, and as JSON.
package com.velvovik.adapters.exchange.rendering.models.openrtb

import java.io.Serializable
import org.json.JSONObject

class OpenRtbRequest : Serializable {
    fun toJson() = JSONObject()
}
