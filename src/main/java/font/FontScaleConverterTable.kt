/*
 * Maps font sizes between sp and dp through two parallel arrays of points, where the i-th sp value
 * pairs with the i-th dp value. Each direction calls TableInterpolation.interpolate with the same
 * two arrays in swapped order. Equality, hashing and toString all use the arrays' contents, not
 * the array objects themselves.
 */
package font

import interpolation.TableInterpolation

class FontScaleConverterTable(
  val fromSpValues: FloatArray,
  val toDpValues: FloatArray
) : FontScaleConverter {

  init {
    // For example, this rejects three sp points paired with two dp points, and it also rejects two
    // empty arrays.
    if (fromSpValues.size != toDpValues.size || fromSpValues.size == 0) {
      throw IllegalArgumentException("Array lengths must match and be nonzero")
    }
  }

  override fun convertSpToDp(sp: Float): Float = TableInterpolation.interpolate(sp, toDpValues, fromSpValues)

  override fun convertDpToSp(dp: Float): Float = TableInterpolation.interpolate(dp, fromSpValues, toDpValues)

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other == null -> false
    other !is FontScaleConverterTable -> false
    !fromSpValues.contentEquals(other.fromSpValues) -> false
    !toDpValues.contentEquals(other.toDpValues) -> false
    else -> true
  }

  override fun hashCode(): Int {
    var result = fromSpValues.contentHashCode()
    result = 31 * result + toDpValues.contentHashCode()
    return result
  }

  override fun toString(): String {
    val fromSp = fromSpValues.contentToString()
    val toDp = toDpValues.contentToString()
    return "FontScaleConverter{fromSpValues=$fromSp, toDpValues=$toDp}"
  }
}
