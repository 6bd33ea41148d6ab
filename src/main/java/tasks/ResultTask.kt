package tasks

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.velvovik.adapters.inmobi.InMobiBiddingUnit
import com.velvovik.adapters.inmobi.InMobiUtils

/**
 * A network's answer handed to the SDK's main thread, picked by kind. Kind 6: an InMobi bid fetch;
 * a NO_ERROR status carries the bid, any other the failure.
 */
class ResultTask(
    val kind: Int,
    val target: Any?,
    val result: Any?,
    val status: Any?
) : Runnable {
    /**
     * Kinds other than 6 do nothing.
     */
    override fun run() {
        when (kind) {
            6 -> {
                // Both casts throw unless the task was built for an InMobi bid.
                val unit = target as InMobiBiddingUnit
                val status = status as InMobiAdRequestStatus
                if (status.statusCode == InMobiAdRequestStatus.StatusCode.NO_ERROR) {
                    // result is read only on success; a failure never touches it, so it may be
                    // null then.
                    unit.onBidResponse((result as AdMetaInfo).bid)
                } else {
                    unit.onRequestFailed(status.message, InMobiUtils.toErrorCode(status))
                }
            }
        }
    }
}
