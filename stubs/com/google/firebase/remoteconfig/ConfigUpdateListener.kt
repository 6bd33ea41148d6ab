// Stand-in for Firebase Remote Config's ConfigUpdateListener, with the one member the tree calls.
package com.google.firebase.remoteconfig

/**
 * Lacks onUpdate, and onError takes no exception, unlike the library.
 */
fun interface ConfigUpdateListener {
    /** Real-time updates failed. */
    fun onError()
}
