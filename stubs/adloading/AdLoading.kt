// Stands for an ad network's load request and loader (not identified): the request's loader, config and ad; the loader's
// loaded ads by key.
package adloading

class AdLoadRequest(@JvmField val loader: Any?, @JvmField val config: Any?, @JvmField val ad: Any?)

class AdLoader {
    @JvmField val loadedAds = HashMap<Any?, Any?>()
}
