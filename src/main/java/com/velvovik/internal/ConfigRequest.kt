package com.velvovik.internal

import android.content.Context
import android.util.Log
import com.velvovik.internal.impl.ManagerSession
import com.velvovik.internal.services.NetworkRegistry
import com.velvovik.internal.services.ServiceLocator
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import storage.ConfigStore
import util.ClassFinder
import util.getConfigKey
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * The request of a manager's configuration from the config server, whose address is the system
 * property cas.config.url. prepare builds the POST (the app's bundle id, its enabled ad types and the
 * network adapters it includes); run sends it on the calling thread, keeps the answer and completes
 * the manager's initialisation, with "Connection failed" when there is no answer.
 */
class ConfigRequest(context: Context, private val manager: ManagerSession) : Runnable {
    /**
     * The application context is kept instead of the passed one, so a request that outlives an
     * Activity does not hold it.
     */
    private val appContext = context.applicationContext
    val http = Http(Request.Builder())

    class Http(val builder: Request.Builder?)

    fun prepare(context: Context, bundleId: String, adTypes: Int) {
        val adapters = JSONArray()
        // Only adapters whose class is present in this build are reported to the server.
        for ((network, className) in NetworkRegistry.ADAPTERS) {
            if (ClassFinder.find(className) != null) adapters.put(network)
        }
        val body = JSONObject()
            .put("platform", 0)
            .put("bundle", bundleId)
            .put("hash", hash(bundleId))
            .put("adTypes", adTypes)
            .put("adapters", adapters)
            .put("test", ServiceLocator.isTestMode())
        // With a null builder the request is never built, and run then fails with "No request".
        val builder = http.builder ?: return
        // Without the property no URL is set, so building the request in run throws and init ends
        // with "Connection failed".
        System.getProperty(URL_PROPERTY)?.let { builder.url(it) }
        builder.post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
    }

    override fun run() {
        val data = try {
            val request = http.builder?.build() ?: throw IOException("No request")
            // use closes the response even when the body is not JSON.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code())
                RemoteData(JSONObject(response.body()?.string() ?: throw IOException("Empty answer")))
            }
        } catch (e: Exception) {
            // No server address, no connection, or an answer that is not a configuration.
            Log.w("CAS.AI", "Initialization: remote configuration not loaded: $e")
            // On failure the manager completes with the config it already has.
            manager.completeInit(manager.config, "Connection failed")
            return
        }
        // The answer is saved under the manager's key before init completes.
        ConfigStore.saveConfig(appContext, getConfigKey(manager), data)
        manager.completeInit(data, null)
    }

    companion object {
        const val URL_PROPERTY = "cas.config.url"

        /**
         * A single client serves every request. The 15-second callTimeout covers the whole call,
         * including reading the body.
         */
        private val client = OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build()

        /** The bundle id's SHA-256, in hex. */
        @JvmStatic
        fun hash(bundleId: String): String =
            MessageDigest.getInstance("SHA-256").digest(bundleId.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
