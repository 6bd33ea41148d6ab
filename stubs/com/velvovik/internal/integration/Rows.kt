// Stands for the mediation SDK's integration page rows (its maker's package is not served): a status (value, description, code c),
// a permission row (g_2) and an adapter row (b_2: version b, SDK c, mediation d).
package com.velvovik.internal.integration

import android.content.Context
import android.widget.TextView

class f_2(val value: String?, val description: String?, @JvmField val c: Byte, val title: String?, val kind: Int)

class g_2(context: Context) {
    @JvmField val b = TextView(context)
    private var status: f_2? = null

    fun a(status: f_2) {
        this.status = status
    }
}

class b_2(val name: String, status: f_2?, val kind: Int) {
    @JvmField var b: f_2 = status ?: f_2(null, null, 0, null, kind)
    @JvmField var c: f_2 = b
    @JvmField var d: f_2? = null
}
