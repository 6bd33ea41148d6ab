// Stands for Unity Ads' token pieces (not served) that the tree's merged dispatchers implement and call; the storage keeps nothing.
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(token: String)
}

object InMemoryTokenStorage {
    @JvmStatic fun a(token: String) {}
}
