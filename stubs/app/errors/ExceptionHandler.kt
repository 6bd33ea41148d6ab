// Stands for what the tree's merged lambda hands undelivered channel elements to (not identified).
package app.errors

object ExceptionHandler {
    @JvmField val onUndeliveredElement: (Any?, Throwable?) -> Unit = { _, _ -> }
}
