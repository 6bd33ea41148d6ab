// Stands for DivKit's view tree visitor (DivKit is not served): the stand-in visits nothing.
package viewutil

object ViewVisitors {
    @JvmStatic fun visitTree(visitor: Any?, view: android.view.View) {}
}
