// Stand-in for AppLovin's SDK internals (AppLovin is not served) that the tree's merged runnables call; they only compile.
package com.applovin.adview

class AppLovinFullscreenActivity {
    companion object {
        @JvmStatic fun a(value: AppLovinFullscreenActivity) {}
        @JvmStatic fun b(value: AppLovinFullscreenActivity, arg: Long) {}
    }
}

class AppLovinAdView
class AppLovinAdViewDisplayErrorCode
interface AppLovinAdViewEventListener
class AppLovinFullscreenAdViewObserver
