/*
 * Orders values by their own compareTo: naturally when order is 0, reversed for any other value.
 * NATURAL and REVERSE are shared instances, and reversed() returns the opposite one.
 */
package app.order

import java.util.Comparator

internal class ComparableOrder(
    @JvmField val order: Int,
) : Comparator<Any> {

    override fun compare(leftObj: Any, rightObj: Any): Int =
        when (order) {
            0 -> {
                val left = leftObj as Comparable<Any>
                val right = rightObj as Comparable<Any>
                left.compareTo(right)
            }

            else -> {
                // Swapping the operands reverses the result, so compare(1, 2) gives 1 here instead
                // of -1.
                val right = leftObj as Comparable<Any>
                val left = rightObj as Comparable<Any>
                left.compareTo(right)
            }
        }

    override fun reversed(): Comparator<Any> = when (order) {
        0 -> REVERSE
        else -> NATURAL
    }

    companion object {
        @JvmField
        val NATURAL = ComparableOrder(0)

        @JvmField
        val REVERSE = ComparableOrder(1)
    }
}
