// Stands for DivKit's error collector of one card (DivKit is not served): parsing errors from its data, and errors reported later.
package tagstate

class TagState {
    var items: List<Throwable> = emptyList()
    val reported = ArrayList<Throwable>()
    val observers = ArrayList<(List<Throwable>) -> Unit>()

    fun report(error: Throwable) {
        reported.add(error)
        update()
    }

    /** Tells the observers every error known now. */
    fun update() {
        val all = items + reported
        observers.forEach { it(all) }
    }
}
