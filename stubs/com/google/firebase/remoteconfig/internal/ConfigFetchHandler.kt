// Stand-in for Firebase Remote Config's ConfigFetchHandler; the fetch stands for the call to the Remote Config server, which isn't here.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class ConfigFetchHandler(
    @JvmField val executor: Executor,
    @JvmField val fetchedStore: ConfigCacheClient,
    @JvmField val metadata: ConfigMetadataClient,
    @JvmField val customHeaders: Map<String, String>,
) {
    /** The tree's name for the fetched-config store, which the fetch starts from. */
    val activatedStore get() = fetchedStore

    /** What a fetch brought: the fetched config, or null when there is none. */
    class FetchResponse(@JvmField val fetchedConfigs: ConfigContainer?)

    /**
     * No server is reached, so no request is sent (the interval and headers would shape it) and
     * the answer is what the device already has: the stored fetched config.
     */
    fun fetch(stored: Task<ConfigContainer?>, minimumFetchIntervalInSeconds: Long, headers: Map<String, String>): Task<FetchResponse> =
        Tasks.forResult(FetchResponse(stored.result))

    companion object {
        /** Twelve hours, in seconds. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60L
    }
}
