// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one ConfigContainer (defaults, fetched or activated).
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Kept in memory: the defaults are put again at every start, and the fetch brings nothing new to persist. */
class ConfigCacheClient {
    @Volatile var container: ConfigContainer? = null
        private set

    fun put(container: ConfigContainer): Task<ConfigContainer> {
        this.container = container
        return Tasks.forResult(container)
    }

    /** Answers the held container, or null when there is none. */
    fun get(): Task<ConfigContainer?> = Tasks.forResult(container)

    fun clear() {
        container = null
    }
}
