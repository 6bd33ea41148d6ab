// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.impl.adview

import android.view.MotionEvent
import android.webkit.WebView
import com.applovin.sdk.AppLovinAd

class a_2 {
    companion object {
        @JvmStatic fun r(value: a_2, arg: Int) {}
        @JvmStatic fun o(value: a_2, ad: AppLovinAd) {}
        @JvmStatic fun a(value: a_2, event: MotionEvent) {}
        @JvmStatic fun t(value: a_2, view: WebView) {}
    }
}
