// Stands for Firebase Remote Config's real-time template fetch step (Remote Config is not served; the stand-in reaches no server); it does nothing.
package realtime

class TemplateFetchTask(val owner: Any?, val attempt: Int, val version: Long) : Runnable {
    override fun run() {}
}
