// Stands for a merged holder of a callback target (DivKit's runtime callbacks, the exchange interstitial's displayer): its target, and onClose.
package holder

class CallbackHolder(val target: Any?, val kind: Int) {
    fun onClose(): Boolean = false
}
