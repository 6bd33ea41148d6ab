/*
 * Dispatches on kind: 0 tests the argument for equality with captured, 1 appends captured to the
 * argument list, and any other value calls each function in captured with the argument.
 */
package app.ui

class ActionLambda(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> p0 == captured
        1 -> {
            (p0 as MutableList<Any?>).add(captured)
            Unit
        }
        else -> {
            val list = captured as List<Function1<Any?, Any?>>
            var i = 0
            val size = list.size
            while (i < size) {
                list[i].invoke(p0)
                i++
            }
            Unit
        }
    }
}
