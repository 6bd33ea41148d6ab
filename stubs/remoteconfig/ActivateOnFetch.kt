// Stand-in for Firebase Remote Config's fetch-and-activate step: once the fetch has succeeded, activates.
package remoteconfig

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ActivateOnFetch(private val remoteConfig: FirebaseRemoteConfig) : SuccessContinuation<Void?, Boolean> {
    override fun then(unused: Void?): Task<Boolean> = remoteConfig.activate()
}
