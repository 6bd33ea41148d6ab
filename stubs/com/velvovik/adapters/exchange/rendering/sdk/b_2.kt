// Stands for an R8-merged class placed in the exchange renderer's package (its libraries are not identified): made with a kind and
// three values (c read back), and U, which gets an opened database; it only compiles.
package com.velvovik.adapters.exchange.rendering.sdk

class b_2(val kind: Int, val a: Any?, val b: Any?, @JvmField val c: Any?) {
    fun U(database: Any?) {}
}
