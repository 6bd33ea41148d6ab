// Stands for the exchange renderer's visibility monitor (the mediation SDK's maker is not served): its tag (a), policy (b),
// exposure finder (c) and visible rect (d).
package com.velvovik.adapters.exchange.rendering.utils.helpers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class d_2(@JvmField val a: String, @JvmField val b: Policy, @JvmField val c: Exposure) {
    @JvmField val d = Rect()

    /** The minimum (b) and the dwell (a) a view must meet, and the event type (e) that picks how b is read; c once met, d when it started. */
    class Policy(@JvmField val a: Long, @JvmField val b: Float, @JvmField val e: Int) {
        @JvmField var c = false
        @JvmField var d = Long.MIN_VALUE
    }

    /** The view (b), its visible rect (c) and the rects covering it (d); j collects them from the parents. */
    class Exposure {
        @JvmField var b: WeakReference<View>? = null
        @JvmField var c: Any? = Rect()
        @JvmField val d: Any = ArrayList<Rect>()

        fun j(parent: ViewGroup?, view: View): Boolean = false
    }
}
