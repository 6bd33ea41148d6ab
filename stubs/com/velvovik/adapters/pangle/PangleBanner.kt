// Stands for the mediation SDK's Pangle banner pieces (its maker's package is not served; the app includes no Pangle adapter).
package com.velvovik.adapters.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd

class PAGBannerAdWrapper(val size: Any?) {
    var loadedAd: Any? = null
    var nativeView: View? = null
}

class PangleNativeContent(val ad: PAGNativeAd, val wrapper: PAGBannerAdWrapper) {
    fun createView(wrapper: PAGBannerAdWrapper, size: Any?): View? = null
}
