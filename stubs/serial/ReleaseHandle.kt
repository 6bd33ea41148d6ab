// Stands for a library's release hook run after a serialized task (named by the tree's merged runnable).
package serial

fun interface ReleaseHandle {
    fun release()
}
