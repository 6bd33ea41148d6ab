// Stands for a library's pointer handler that DispatchingFunction's case 4 calls (not identified).
package ads.tasks

fun interface PointerHandler {
    fun onPointerEvent(event: events.PointerSample)
}
