// Stands for the Facebook SDK's core (not used by the app): its executor, settings, access tokens and graph requests.
package com.facebook

import android.content.Context
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object FacebookSdk {
    /**
     * One thread runs the tasks in turn here, unlike the SDK's thread pool.
     */
    private val sdkExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }
    @JvmStatic
    fun getExecutor(): Executor = sdkExecutor
    @JvmField
    val loggingBehaviors = HashSet<String>()
    @JvmField
    var applicationId: String? = null
    /** The application context the SDK was initialized with. */
    @JvmField
    var applicationContext: Context? = null
}

/** The made-up name of FacebookSdk's settings. */
typealias SdkSettings = FacebookSdk

/** The obfuscated name of FacebookSdk. */
object j {
    @JvmStatic
    fun a(): Executor = FacebookSdk.getExecutor()
    /** Whether the application context is set (a), and the context (h). */
    @JvmStatic
    val a: Boolean get() = FacebookSdk.applicationContext != null
    @JvmStatic
    val h: Context get() = checkNotNull(FacebookSdk.applicationContext) { "The SDK has not been initialized" }
}

class AccessToken(val token: String, val expires: Date) {
    companion object {
        @JvmField
        val DEFAULT_DATE = Date(Long.MAX_VALUE)
    }
}

class AccessTokenManager private constructor() {
    var currentAccessToken: AccessToken? = null

    companion object {
        private val instance = AccessTokenManager()
        @JvmStatic
        fun getInstance() = instance
    }
}

class GraphResponse(val request: GraphRequest, val body: String?)

fun interface GraphRequestCallback {
    fun onCompleted(response: GraphResponse)
}

class GraphRequest(val accessToken: AccessToken?, val graphPath: String, val parameters: android.os.Bundle, val callback: GraphRequestCallback?)

fun interface BatchCallback {
    fun onBatchCompleted()
}

/** A batch of graph requests and the callbacks run when all have answered. */
class AppEventBatch(val requests: List<GraphRequest>) {
    val callbacks = ArrayList<BatchCallback>()
}
