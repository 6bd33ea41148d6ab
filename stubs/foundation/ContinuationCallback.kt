// Stands for a merged completion lambda (not identified); kind 18 is the Recomposer's runner job ending after its effect
// job, which the Compose stand-in never shuts down, so it does nothing.
package foundation

class ContinuationCallback(val kind: Int, val target: Any?, val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(completion: Throwable?) {}
}
