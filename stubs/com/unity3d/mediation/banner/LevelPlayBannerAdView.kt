// Stands for Unity LevelPlay's banner view (not served), which a merged runnable of the tree destroys.
package com.unity3d.mediation.banner

class LevelPlayBannerAdView {
    /**
     * destroy does nothing in this stub, unlike LevelPlay's banner view, whose destroy releases
     * the loaded banner.
     */
    fun destroy() {}
}
