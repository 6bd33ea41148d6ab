// Stand-in for Firebase Remote Config's fetch step: once the stored config has been read, fetches with the given interval and headers.
package fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

class FetchContinuation(
    private val fetchHandler: ConfigFetchHandler,
    private val minimumFetchIntervalInSeconds: Long,
    private val headers: Map<String, String>,
) : Continuation<ConfigContainer?, Task<ConfigFetchHandler.FetchResponse>> {
    override fun then(stored: Task<ConfigContainer?>): Task<ConfigFetchHandler.FetchResponse> =
        fetchHandler.fetch(stored, minimumFetchIntervalInSeconds, headers)
}
