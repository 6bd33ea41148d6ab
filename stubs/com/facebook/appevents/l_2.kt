// Stands for an R8-merged class placed in this package (not the Facebook SDK's): a pixels-to-dp step and a trace section start.
package com.facebook.appevents

import android.content.Context
import android.os.Trace

class l_2 {
    companion object {
        @JvmStatic fun p(context: Context, pixels: Float): Float = pixels / context.resources.displayMetrics.density

        @JvmStatic fun j(section: String) = Trace.beginSection(section)
    }
}
