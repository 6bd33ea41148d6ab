// Stands for the mediation SDK's Bigo native pieces (its maker's package is not served; the app includes no Bigo adapter): the agent and its native content.
package com.velvovik.adapters.bigo

import android.graphics.drawable.Drawable
import android.view.View

/** The agent: its loaded ad (t), size, the native view (u) and content (v). */
abstract class e_2 {
    @JvmField var t: Any? = null
    @JvmField var u: View? = null
    @JvmField var v: f_2? = null

    abstract fun getSize(): Any?
}

/** The native content: the ad (q), its texts, icon and media facts; d builds its view. */
class f_2 {
    @JvmField var q: Any? = null
    @JvmField var a_5: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Drawable? = null
    @JvmField var i: String? = null
    @JvmField var l = false
    @JvmField var p = 0

    fun d(agent: e_2, size: Any?): View? = null
}
