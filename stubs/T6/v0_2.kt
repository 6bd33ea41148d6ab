// Obfuscated name in the tree for an R8-merged helper class; the member the tree calls packs a Jetpack Compose IntOffset.
package T6

object v0_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic fun c(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
}
