// Stands for DivKit's loaded image (DivKit is not served): a drawable (g_2) or a bitmap (f_2), each in a.
package r9

sealed class h_2
class g_2(val a: android.graphics.drawable.Drawable) : h_2()
class f_2(val a: android.graphics.Bitmap) : h_2()
