// Stands for an ad network's load listener and ad config (not identified, not the mediation SDK's API): loaded, failed; the
// config's key.
package ads

interface AdLoadListener {
    fun onAdLoaded()
    fun onError(code: Int, message: String)
}

class AdConfig(@JvmField val key: String)
