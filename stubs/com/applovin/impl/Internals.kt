// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.impl

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.sdk.AppLovinAd

class c5 {
    companion object {
        @JvmStatic fun b(value: c5?, view: com.applovin.impl.adview.a_2?, activity: Activity?, text: String?) {}
    }
}

class fc {
    companion object {
        @JvmStatic fun H(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, view: AppLovinAdView?, code: AppLovinAdViewDisplayErrorCode?) {}
    }
}

class ka_2

class la_2 {
    companion object {
        @JvmStatic fun b(value: la_2?, arg: ka_2?, extra: Any?, list: List<*>?) {}
    }
}

class sb_2 {
    companion object {
        @JvmStatic fun a(value: sb_2?, context: Context?, observer: AppLovinFullscreenAdViewObserver?, group: ViewGroup?) {}
    }
}

class v {
    class b_2

    companion object {
        @JvmStatic fun a(value: v?, arg: b_2?, first: String?, second: String?) {}
    }
}
