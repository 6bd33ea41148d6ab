// Stand-in for Yandex Mobile Ads internals that the tree's merged classes name (Yandex Mobile Ads is
// not served): its media cache writer's progress listener and its requirements watcher's listener.
// They only compile.
package com.yandex.mobile.ads.impl

class hl {
    fun interface a_2 {
        fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}

class hl1 {
    fun interface b_2 {
        fun a(watcher: hl1, notMetRequirements: Int)
    }
}
