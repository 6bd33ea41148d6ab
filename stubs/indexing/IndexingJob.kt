// Stands for the Facebook SDK's codeless view indexer (not used by the app): its timer, last digest and upload.
package indexing

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import java.util.Timer
import java.util.TimerTask

class IndexingJob(private val upload: (GraphRequest, String?) -> Unit) {
    var timer: Timer? = null
    var previousDigest: Any? = null

    fun sendRequest(request: GraphRequest, hash: String?) {
        upload(request, hash)
        previousDigest = hash
    }

    companion object {
        @JvmStatic
        fun getTimer(job: IndexingJob): Timer? = job.timer

        @JvmStatic
        fun getTag(): String = "ViewIndexer"

        @JvmStatic
        fun buildIndexingRequest(tree: String, token: AccessToken?, appId: String?): GraphRequest =
            GraphRequest(token, "$appId/app_indexing", Bundle().apply { putString("tree", tree) }, null)
    }
}

/** The periodic task that takes a snapshot of the screen for the indexer. */
abstract class IndexingTask : TimerTask()
