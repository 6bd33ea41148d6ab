// Made-up name in the tree for an R8-merged helper: the WebView support library's boundary cast (the stand-in
// BoundaryReflection) and Jetpack Compose's Size packing (the stand-in's, see README).
package interop

import java.lang.reflect.InvocationHandler

object Interop {
    @JvmStatic fun castTo(type: Class<*>, handler: InvocationHandler?): Any? = boundary.BoundaryReflection.castToInterface(type, handler)
    @JvmStatic fun packSize(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue
}
