package com.velvovik.internal.integration

import android.util.Log

/** The findings of an integration check. */
class IntegrationResult(val messages: List<String>)

/** Reports an integration check's findings to the log. */
class IntegrationChecker {
    /**
     * An empty result logs nothing. Otherwise each finding becomes one info line.
     */
    fun handle(result: IntegrationResult) {
        for (message in result.messages) Log.i("CAS.AI", "Integration: $message")
    }
}
