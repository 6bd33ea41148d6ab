package app.util

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_LONGS = LongArray(0)

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

// Returns the index of the value, or the inverted insertion point when it is absent.
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var left = 0
    var right = size - 1
    while (left <= right) {
        // The unsigned shift halves the sum without a negative result if it overflows Int.
        val mid = left + right ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            left = mid + 1
        } else {
            if (midValue <= value) {
                return mid
            }
            right = mid - 1
        }
    }
    // The result is always negative when the value is absent, so callers recover the insertion
    // point with inv().
    return left.inv()
}

// Returns the index of the value, or the inverted insertion point when it is absent.
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var right = size - 1
    var left = 0
    while (left <= right) {
        val mid = left + right ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            left = mid + 1
        } else {
            if (midValue <= value) {
                return mid
            }
            right = mid - 1
        }
    }
    return left.inv()
}

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}
