// Stands for a merged Jetpack Compose ui lambda (see README); its kind 6 draws a node coordinator's content onto a canvas and layer, which the stand-in renderer never draws.
package A9

class r_2(val kind: Int, val owner: Any?, val canvas: Any?, val layer: Any?) : () -> Unit {
    override fun invoke() {}
}
