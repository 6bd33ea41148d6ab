package com.velvovik.internal.consent

import android.app.Application
import android.content.Context
import android.util.Log

/** A consent dialog run on the main thread for one request of the consent flow. */
abstract class ConsentPlatform : Runnable {
    var result: Any? = null
    var context: Context? = null
    var listener: Any? = null
    /**
     * SimpleGdprPlatform sets this back to 0 when it ends.
     */
    var state = 0
}

/** The SDK's own consent step: without a dialog in this build it ends at once, unchanged. */
class SimpleGdprPlatform : ConsentPlatform() {
    override fun run() {
        Log.d("CAS.AI", "Consent Flow: no dialog to show")
        // result and listener are left unchanged.
        state = 0
    }
}

/** Google's User Messaging Platform, which this build does not include. */
class UmpPlatform private constructor() : ConsentPlatform() {
    override fun run() {}

    companion object {
        /**
         * Always throws, so no UmpPlatform is ever built.
         */
        fun create(app: Application): ConsentPlatform =
            throw UnsupportedOperationException("User Messaging Platform not included")
    }
}
