// Stand-in for Jetpack Compose's ui font scaling (see README).
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(x: Float): Float
    fun convertDpToSp(x: Float): Float

    /** The compiled callers' names: a convertDpToSp, b convertSpToDp. */
    fun a(x: Float): Float = convertDpToSp(x)
    fun b(x: Float): Float = convertSpToDp(x)
}
