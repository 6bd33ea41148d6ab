// Stand-in for AppMetrica's PluginErrorDetails (AppMetrica is not served): an error that a plugin reports.
package io.appmetrica.analytics.plugins

class PluginErrorDetails(@JvmField val exceptionClass: String?, @JvmField val message: String?)
