// Made-up name in the tree for two helpers: Guava's lenient message format and Compose's shadow modifier (the stand-in's).
package app.ads.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Ncombinators {
    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    @JvmStatic
    fun shadowed(modifier: Modifier, elevation: Int, shape: Shape): Modifier = H4.k_2.D(modifier, elevation, shape)
}
