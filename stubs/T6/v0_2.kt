// Obfuscated name in the tree for an R8-merged helper class; c packs a Jetpack Compose IntOffset, e
// logs (the mediation SDK's log helper).
package T6

object v0_2 {
    /** IntOffset(x, y), packed. */
    @JvmStatic fun c(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue

    @JvmStatic fun e(priority: Int, tag: String, message: String) = logging.LogHelper.log(priority, tag, message)
}
