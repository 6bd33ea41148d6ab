// Stands for Jetpack Compose pieces a fling's velocity goes to (Compose is a stand-in here): a callback or an animator, by type.
package app.scrolling

class ScrollAction(val type: Int, val target: Any?)

fun interface ScrollCallback {
    fun onScroll(velocity: Float)
}
