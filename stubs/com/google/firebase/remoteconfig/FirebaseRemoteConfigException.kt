// Stand-in for Firebase Remote Config's exceptions (firebase-config is not served).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String, cause: Throwable? = null) : FirebaseException(message) {
    init {
        cause?.let(::initCause)
    }
}

/** The Remote Config server answered with an error or not at all. */
class FirebaseRemoteConfigServerException(message: String) : FirebaseRemoteConfigException(message)

/** The device could not use what it got, such as a config update message that does not parse. */
class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : FirebaseRemoteConfigException(message, cause)
