// Stands for the mediation SDK's AdMob native pieces (its maker's package is not served; the app includes no AdMob adapter): the loaded ad's content and the agent's listener.
package com.velvovik.adapters.admob

import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.ads.OnPaidEventListener

/** The native content the agent gets: the ad (q), its texts, images and media facts. */
class e_2 {
    @JvmField var q: Any? = null
    @JvmField var a_5: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: Drawable? = null
    @JvmField var e: Uri? = null
    @JvmField var f: Drawable? = null
    @JvmField var g: Uri? = null
    @JvmField var h: Double? = null
    @JvmField var i: String? = null
    @JvmField var j_3: String? = null
    @JvmField var k: String? = null
    @JvmField var l = false
    @JvmField var m = 0f
    @JvmField var n: String? = null
    @JvmField var p = 0
}

/** The native agent's paid-event listener; f is the agent. */
class f_2(@JvmField val f: Agent) : OnPaidEventListener {
    interface Agent {
        fun setCreativeIdentifier(id: String?)
        fun onNativeAdLoaded(content: e_2)
    }
}
