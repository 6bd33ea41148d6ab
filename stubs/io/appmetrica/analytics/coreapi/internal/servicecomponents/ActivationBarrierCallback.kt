// Stand-in for AppMetrica's ActivationBarrierCallback (AppMetrica is not served).
package io.appmetrica.analytics.coreapi.internal.servicecomponents

fun interface ActivationBarrierCallback {
    /** The wait for AppMetrica's activation is over. */
    fun onWaitFinished()
}
