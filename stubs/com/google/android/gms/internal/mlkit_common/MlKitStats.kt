// Stands for ML Kit's internal usage counter (ML Kit is a stand-in here): counts model releases.
package com.google.android.gms.internal.mlkit_common

import java.util.concurrent.atomic.AtomicInteger

object MlKitStats {
    val releases = AtomicInteger()
    @JvmStatic
    fun record() {
        releases.incrementAndGet()
    }
}
