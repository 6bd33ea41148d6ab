// Stand-in for Firebase Remote Config's Firebase component, which hands out the Remote Config of a namespace.
package com.google.firebase.remoteconfig

import android.content.Context

class RemoteConfigComponent(private val context: Context) {
    private val defaultConfig by lazy { FirebaseRemoteConfig(context, "firebase") }

    /** The Remote Config of the default namespace, "firebase". */
    fun getDefault(): FirebaseRemoteConfig = defaultConfig
}
