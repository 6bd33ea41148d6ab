package com.velvovik.mediation

/** A step on a network adapter; kind 2 runs its initialisation again after a failure. */
class AdapterTask(val kind: Int, val adapter: MediationNetwork) : Runnable {
    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            2 -> adapter.retryInitialize()
        }
    }
}
