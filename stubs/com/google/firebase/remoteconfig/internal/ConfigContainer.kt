// Stand-in for Firebase Remote Config's ConfigContainer: one set of config values.
package com.google.firebase.remoteconfig.internal

import org.json.JSONException
import org.json.JSONObject

class ConfigContainer private constructor(@JvmField val configs: JSONObject) {
    class Builder {
        @JvmField var configs = JSONObject()

        /** Copies the values, so later changes to the builder's object don't reach the container. */
        @Throws(JSONException::class)
        fun build() = ConfigContainer(JSONObject(configs.toString()))
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
