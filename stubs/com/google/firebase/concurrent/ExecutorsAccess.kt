// R8's access to firebase-common's package-private executors (served), as the tree's merged dispatchers read them
// (ExecutorsRegistrar's a and c, probably the background and blocking ones).
package com.google.firebase.concurrent

object ExecutorsAccess {
    @JvmField val a = ExecutorsRegistrar.BG_EXECUTOR
    @JvmField val c = ExecutorsRegistrar.BLOCKING_EXECUTOR
}
