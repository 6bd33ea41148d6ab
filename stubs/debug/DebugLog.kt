// Made-up name in the tree for Jetpack Compose's IntSize(width, height) packing (the stand-in's).
package debug

object DebugLog {
    @JvmStatic fun pack(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize.packSize(width, height)
}
