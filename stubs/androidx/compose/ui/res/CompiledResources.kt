// Stand-in for Jetpack Compose's ui resources as compiled callers call them (see README): the
// composer comes as an argument, the strings, painters and colours from the app's resources.
package androidx.compose.ui.res

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.LocalContext

private fun context(composer: Composer?): Context =
    (composer ?: androidx.compose.runtime.ComposerImpl.requireCurrent()).consume(LocalContext)

/** stringResource and the composition's resources (obfuscated K4.a_2: F and a). */
object StringResources_androidKt {
    @JvmStatic fun stringResource(composer: Composer?, id: Int): String = context(composer).getString(id)
    @JvmStatic fun F(composer: Composer?, id: Int): String = stringResource(composer, id)
    /** The composition's Resources (guessed for a: the real file's resources() helper). */
    @JvmStatic fun a(composer: Composer?, changed: Int): Resources = context(composer).resources
}

/** painterResource, with a coerceIn R8 merged into the same class (obfuscated I4.d_2: H and n). */
object PainterResources_androidKt {
    @JvmStatic fun painterResource(id: Int, composer: Composer?, changed: Int): Painter =
        ResourcePainter(id, context(composer).resources.getResourceEntryName(id))
    @JvmStatic fun H(id: Int, composer: Composer?, changed: Int): Painter = painterResource(id, composer, changed)
    @JvmStatic fun n(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}

/** colorResource's helper (obfuscated V0.a_2; a is its instance and its getColor). */
object ColorResourceHelper {
    @JvmField val a: ColorResourceHelper = this
    /** The colour of a resource, packed. */
    fun getColor(context: Context, id: Int): Long = Color(context.getColor(id)).packed
    fun a(context: Context, id: Int): Long = getColor(context, id)
}
