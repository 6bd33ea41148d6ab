// Stand-in for the system bars library's insets controller (made-up name in the tree): the light
// bar appearance of androidx.core's WindowInsetsControllerCompat (real, served).
package insets

import androidx.core.view.WindowInsetsControllerCompat

class InsetsController(private val controller: WindowInsetsControllerCompat) {
    fun setLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }

    fun isLightNavigationBars(): Boolean = controller.isAppearanceLightNavigationBars

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun isLightStatusBars(): Boolean = controller.isAppearanceLightStatusBars
}
