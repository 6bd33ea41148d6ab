// Stand-in for Adapty's SDK (io.adapty is not served): its app-lifecycle watcher, which the stand-in doesn't run.
package com.adapty.internal.utils

class LifecycleManager {
    companion object {
        /** A task the SDK's watcher posts for itself; the stand-in has no profile sync for it to restart. */
        @JvmStatic
        fun a(manager: LifecycleManager) {
        }
    }
}
