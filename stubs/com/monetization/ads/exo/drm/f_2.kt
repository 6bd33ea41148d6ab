// Stand-in for a Yandex Ads internal (its bundled ExoPlayer's DRM event dispatch; not served) that a merged runnable of the tree calls; it only compiles.
package com.monetization.ads.exo.drm

class f_2 {
    class a_2 {
        companion object {
            @JvmStatic fun b(value: a_2?, target: f_2?, position: Int) {}
        }
    }
}
