// Stands for an ad SDK's signal collection (named by the tree's merged runnable; not used by the app).
package signals

class SignalCollector {
    val signals = HashMap<String, Any?>()
    var errorMessage: String? = null
}

interface SignalListener {
    fun onSignalsCollected(signals: String) {}
    fun onSignalsCollectionFailed(error: String) {}
}
