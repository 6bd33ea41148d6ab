// Stand-in for Yandex Mobile Ads' media download internals that the tree's merged classes call
// (Yandex Mobile Ads is not served). They only compile.
package com.monetization.ads.exo.offline

import com.yandex.mobile.ads.impl.hl1

class c_2 {
    companion object {
        @JvmStatic fun a(manager: c_2, watcher: hl1, notMetRequirements: Int) {}
    }
}

class e_2 {
    companion object {
        @JvmStatic fun a(downloader: e_2, requestLength: Long, bytesCached: Long, newBytesCached: Long) {}
    }
}
