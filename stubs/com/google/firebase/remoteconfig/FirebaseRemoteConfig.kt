// Stand-in for Firebase Remote Config (firebase-config is not served): stored defaults, a fetch that reaches no server, activation and value getters.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import java.util.concurrent.Executor

/** One namespace of Remote Config; a value is read from the activated config, then from the defaults. */
class FirebaseRemoteConfig(@JvmField val context: Context, namespace: String) {
    /** Nothing here blocks (no disk, no network), so the work runs in place. */
    @JvmField val executor: Executor = FirebaseExecutors.directExecutor()
    @JvmField val defaultsStore = ConfigCacheClient()
    @JvmField val activatedStore = ConfigCacheClient()
    @JvmField val fetchHandler = ConfigFetchHandler(
        executor,
        ConfigCacheClient(),
        ConfigMetadataClient(context.getSharedPreferences("frc_${namespace}_settings", Context.MODE_PRIVATE)),
        emptyMap(),
    )

    /** Makes the last fetched config the active one; answers whether there was one. */
    fun activate(): Task<Boolean> {
        val fetched = fetchHandler.fetchedStore.container ?: return Tasks.forResult(false)
        // The library answers false when the fetched config is no newer than the activated one;
        // this activates any held one.
        activatedStore.put(fetched)
        fetchHandler.fetchedStore.clear()
        return Tasks.forResult(true)
    }

    fun getString(key: String): String = read(key) { it } ?: ""

    fun getLong(key: String): Long = read(key) { it.trim().toLongOrNull() } ?: 0L

    fun getDouble(key: String): Double = read(key) { it.trim().toDoubleOrNull() } ?: 0.0

    fun getBoolean(key: String): Boolean = read(key) {
        when (it.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off" -> false
            else -> null
        }
    } ?: false

    /** A value that doesn't parse in the activated config falls back to the default, as in the real library. */
    private fun <T> read(key: String, parse: (String) -> T?): T? =
        sequenceOf(activatedStore, defaultsStore).firstNotNullOfOrNull { store ->
            store.container?.configs?.optString(key, null)?.let(parse)
        }
}
