package com.seldatro.english.grammar

import ads.TestSuitManager
import android.app.Application
import app.paywall.AppStore
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Application: keeps the app context for the global state and starts analytics.
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppStore.init(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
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
