// Made-up names in the tree for Jetpack Compose material3 (the stand-in's, see README).
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

typealias TypeScale = androidx.compose.material3.Typography
typealias TypographySet = androidx.compose.material3.Typography
typealias IndicatorColors = androidx.compose.material3.NavigationBarItemColors
typealias MaterialScope = androidx.compose.foundation.layout.ColumnScope
typealias SheetState = androidx.compose.material3.SheetState

/** Text with a text and a colour. */
fun TextComposable(text: String, color: Color = Color.Unspecified) = Text(text, color = color)

/** Text as compiled callers call it. */
object TextComposable {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
             fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
             composer: Composer?, changed: Int, changed1: Int, default: Int) =
        b0.R2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** Icon (Painter form) as compiled callers call it. */
object Icons {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int,
             default: Int) = b0.w0_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
}

/** Button as compiled callers call it. */
object ButtonKit {
    @JvmStatic
    fun button(onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
               elevation: Any?, border: Any?, contentPadding: PaddingValues?, interactionSource: Any?, content: Any?,
               composer: Composer?, changed: Int, default: Int) =
        b0.G0_2.k(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
            composer, changed, default)
}

object TypeScaleKeys {
    @JvmField
    val local = LocalTypography
}

object ThemeState {
    @JvmField
    val localColors = LocalColorScheme
}

/** TopAppBar, its slots given as plain or compiled lambdas. */
fun CardComposable(title: Any, modifier: Modifier = Modifier, navigationIcon: Any? = null, actions: Any? = null,
                   colors: TopAppBarColors? = null) =
    TopAppBar({ Slots.run0(title) }, modifier, { Slots.run0(navigationIcon) }, { Slots.run1(actions, this) }, colors = colors)

object ThemeDefaults {
    /** TopAppBarDefaults.topAppBarColors. */
    fun barColors(containerColor: Color, scrolledContainerColor: Color, navigationIconContentColor: Color, titleContentColor: Color,
                  actionIconContentColor: Color): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor,
            actionIconContentColor)
}

object MaterialThemeAccessor {
    /** IconButton, its content given as a plain or compiled lambda. */
    fun iconButton(onClick: Any, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) =
        IconButton(onClick, modifier, enabled, content = content)
}

/** ShapeKeyTokens.value (the token given as ordinal + 1). */
object ShapeLookup {
    @JvmStatic
    fun shapeFor(composer: Composer?, token: Int): Shape = b0.J1_2.a(composer, token)
}

/** ProvideTextStyle as compiled callers call it. */
object TextStyleProvider {
    @JvmStatic
    fun provide(value: TextStyle, content: Any?, composer: Composer?, changed: Int) = ProvideTextStyle(value) { Slots.run0(content) }
}

/** ButtonDefaults.MinWidth and MinHeight, in dp. */
object MaterialSizes {
    @JvmField
    val minWidth = 58f
    @JvmField
    val minHeight = 40f
}

/** Paddings of material3 containers, in dp. */
object MaterialSpacing {
    @JvmField
    val contentPadding = PaddingValues(Dp(16f), Dp(8f), Dp(16f), Dp(8f))
    @JvmField
    val startPadding = 16f
    @JvmField
    val endPadding = 16f
}

/** NavigationBar's minimum height and the spacing of its items, in dp. */
object RowDefaults {
    @JvmField
    val minHeight = 80f
    @JvmField
    val itemSpacing = 8f
}

/** A popup's content (kind 4): runs the composable held in the state. */
class ContentLambda(private val state: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Slots.run0(state.value)
    }
}
