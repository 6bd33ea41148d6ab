// Stands for the exchange renderer's interstitial dialog and its cancel listener (the mediation SDK's maker is not served): its ad
// view (h), display properties (f, whose b is the format), the dialog manager (g); b clears it, h lays it out.
package com.velvovik.adapters.exchange.rendering.interstitial

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

class f_2(context: Context, val webView: View, val owner: Any?, val kind: Int) : Dialog(context) {
    lateinit var h: com.velvovik.adapters.exchange.rendering.views.base.a_2
    @JvmField val f = Properties()
    @JvmField val g = Manager()

    class Properties {
        @JvmField var b: Any? = null
    }

    class Manager {
        fun setDialog(dialog: Dialog) {}
    }

    fun b() {}

    fun h() {}
}

class g_2(val dialog: f_2) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {}
}
