// Stand-in for AppMetrica's plugin reporter (AppMetrica is not served): reported errors are kept in memory, as there is no AppMetrica server.
package io.appmetrica.analytics.plugins

import java.util.concurrent.CopyOnWriteArrayList

class AppMetricaPlugins {
    class ReportedError(val identifier: String, val message: String?, val details: PluginErrorDetails?)

    /** Oldest first. */
    val reportedErrors: MutableList<ReportedError> = CopyOnWriteArrayList()

    fun reportError(identifier: String, message: String?, details: PluginErrorDetails?) {
        reportedErrors += ReportedError(identifier, message, details)
    }

    companion object {
        @JvmStatic
        fun a(plugins: AppMetricaPlugins?, identifier: String?, message: String?, details: PluginErrorDetails?) =
            plugins!!.reportError(identifier!!, message, details)
    }
}
