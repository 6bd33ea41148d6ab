// Stand-in for Vungle internals (Vungle is not served) that a merged runnable of the tree calls; they only compile.
package com.vungle.ads.internal.load

import java.io.File

class c_2 {
    class c {
        companion object {
            @JvmStatic fun a(file: File?, value: c?, downloader: com.vungle.ads.internal.downloader.i_2?, loader: c_2?) {}
        }
    }
}

class e_2

class f_2 {
    companion object {
        @JvmStatic fun a(
            loader: e_2?, util: com.vungle.ads.internal.util.n_2?,
            downloader: com.vungle.ads.internal.downloader.k_2?, executor: com.vungle.ads.internal.executor.f_2?
        ) {}
    }
}
