// Stands for a library's transfer listener the tree's merged helper implements (not identified): start, reset, the source's name.
package net

interface NetworkHook {
    fun onStart()
    fun onReset()
    fun getSourceName(): String?
}
