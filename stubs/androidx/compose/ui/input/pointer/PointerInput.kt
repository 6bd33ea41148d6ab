// Stand-in for Jetpack Compose's ui pointer input (see README): the types the tree's gesture code
// touches. The stand-in's host delivers taps to a node's onClick instead of pointer events.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

enum class PointerEventPass { Initial, Main, Final }

/** One pointer's change: compiled field c is its position (a packed Offset). */
class PointerInputChange(
    val id: Long = 0L,
    val uptimeMillis: Long = 0L,
    val position: Long = 0L,
    val pressed: Boolean = false,
    val previousPosition: Long = 0L,
    val previousPressed: Boolean = false,
) {
    private var consumed = false
    val c: Long get() = position

    fun isConsumed(): Boolean = consumed
    fun consume() {
        consumed = true
    }
}

/** The changes of one pointer event; flags are its button states. */
class PointerEvent(val changes: List<PointerInputChange>, val flags: Int = 0)

/** The scope events are awaited in. */
interface AwaitPointerEventScope : Density {
    suspend fun awaitEvent(pass: PointerEventPass): PointerEvent
}

/** The scope a pointerInput block runs in. */
interface PointerInputScope : Density {
    suspend fun <R> handleEvents(block: suspend (AwaitPointerEventScope) -> R): R
}

/** The element Modifier.pointerInput adds; the stand-in keeps its keys and handler. */
class SuspendPointerInputElement(val key1: Any?, val key2: Any?, val pointerInputHandler: Function2<*, *, *>, mask: Int) : Modifier.Element {
    override fun toString() = "pointerInput"
}

/** Modifier.pointerInteropFilter's element: MotionEvents go to onTouchEvent. */
class PointerInteropFilter(var onTouchEvent: (android.view.MotionEvent) -> Boolean) : Modifier.Element
