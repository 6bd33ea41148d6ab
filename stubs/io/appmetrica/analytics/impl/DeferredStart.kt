// Stand-in for an AppMetrica task that waits for AppMetrica's activation before it runs (AppMetrica is not served).
package io.appmetrica.analytics.impl

class DeferredStart(private val start: Runnable) {
    companion object {
        @JvmStatic
        fun a(deferred: DeferredStart?) = deferred!!.start.run()
    }
}
