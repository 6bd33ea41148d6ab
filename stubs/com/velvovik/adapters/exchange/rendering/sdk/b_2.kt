// Stands for an R8-merged class placed in the exchange renderer's package (its libraries are not identified): made with a kind and
// three values (c read back), and U, which gets an opened database; also a Compose draw context's canvas (B, drawing nowhere)
// and packed size (G, set by S); it only compiles.
package com.velvovik.adapters.exchange.rendering.sdk

class b_2(val kind: Int, val a: Any?, val b: Any?, @JvmField val c: Any?) {
    fun U(database: Any?) {}

    private val canvas = object : androidx.compose.ui.graphics.Canvas {
        override val nativeCanvas: android.graphics.Canvas? = null
    }
    private var size = 0L

    fun B(): androidx.compose.ui.graphics.Canvas = canvas
    fun G(): Long = size
    fun S(size: Long) {
        this.size = size
    }
}
