// Stand-in for AppMetrica's reader of the app's standby bucket (AppMetrica is not served).
package io.appmetrica.analytics.impl

import android.app.usage.UsageStatsManager

class StandbyBucketReader {
    fun read(usageStats: UsageStatsManager): Int = usageStats.appStandbyBucket

    companion object {
        @JvmStatic
        fun c(reader: StandbyBucketReader?, usageStats: UsageStatsManager?) = reader!!.read(usageStats!!)
    }
}
