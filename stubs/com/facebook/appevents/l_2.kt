// Stands for an R8-merged class placed in this package (not the Facebook SDK's): a pixels-to-dp step, a trace section
// start, and Jetpack Compose's Velocity(x, y) packed (d; the stand-in's).
package com.facebook.appevents

import android.content.Context
import android.os.Trace

class l_2 {
    companion object {
        @JvmStatic fun p(context: Context, pixels: Float): Float = pixels / context.resources.displayMetrics.density

        @JvmStatic fun j(section: String) = Trace.beginSection(section)

        @JvmStatic fun d(x: Float, y: Float): Long = androidx.compose.ui.unit.Velocity(x, y).packedValue
    }
}
