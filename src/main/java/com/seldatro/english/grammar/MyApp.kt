package com.seldatro.english.grammar

import ads.AdType
import ads.TestSuitManager
import android.app.Application
import app.paywall.AdEventLogger
import app.paywall.AppStore
import com.cleversolutions.ads.InitListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvovik.internal.impl.ManagerBuilderImpl

/**
 * The Application: keeps the app context for the global state, starts analytics, and starts the
 * mediation manager for the start-up interstitial (its loads and load failures go to AdEventLogger).
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // AppStore.init runs first, before analytics and the mediation manager are set up.
        AppStore.init(this)
        // Only firebaseAnalytics is assigned here, and analytics is not set in this method.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mediationManager = ManagerBuilderImpl(packageName).apply {
            // The manager is asked for the interstitial type only.
            adTypes = AdType.Interstitial.toFlag()
            initListener = object : InitListener {}
            loadListener = AdEventLogger()
        }.build(this)
    }

    companion object {
        @JvmField
        var mediationManager: TestSuitManager? = null

        @JvmField
        var analytics: FirebaseAnalytics? = null

        @JvmField
        var firebaseAnalytics: FirebaseAnalytics? = null
    }
}
