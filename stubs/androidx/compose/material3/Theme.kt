// Stand-in for Jetpack Compose's material3 (see README): the theme is a set of composition locals;
// colours, type and shapes are kept, not drawn.
package androidx.compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * Every colour has a default here, while the real ColorScheme constructor requires each one.
 */
class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onPrimary: Color = Color.White,
    val primaryContainer: Color = Color(0xFFEADDFF),
    val onPrimaryContainer: Color = Color(0xFF21005D),
    val inversePrimary: Color = Color(0xFFD0BCFF),
    val secondary: Color = Color(0xFF625B71),
    val onSecondary: Color = Color.White,
    val secondaryContainer: Color = Color(0xFFE8DEF8),
    val onSecondaryContainer: Color = Color(0xFF1D192B),
    val tertiary: Color = Color(0xFF7D5260),
    val onTertiary: Color = Color.White,
    val tertiaryContainer: Color = Color(0xFFFFD8E4),
    val onTertiaryContainer: Color = Color(0xFF31111D),
    val background: Color = Color(0xFFFFFBFE),
    val onBackground: Color = Color(0xFF1C1B1F),
    val surface: Color = Color(0xFFFFFBFE),
    val onSurface: Color = Color(0xFF1C1B1F),
    val surfaceVariant: Color = Color(0xFFE7E0EC),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val surfaceTint: Color = primary,
    val inverseSurface: Color = Color(0xFF313033),
    val inverseOnSurface: Color = Color(0xFFF4EFF4),
    val error: Color = Color(0xFFB3261E),
    val onError: Color = Color.White,
    val errorContainer: Color = Color(0xFFF9DEDC),
    val onErrorContainer: Color = Color(0xFF410E0B),
    val outline: Color = Color(0xFF79747E),
    val outlineVariant: Color = Color(0xFFCAC4D0),
    val scrim: Color = Color.Black,
    val surfaceContainer: Color = Color(0xFFF3EDF7),
) {
    /** The colour the activity gives the system bars (made-up names in the tree). */
    val navigationBarColor: ULong get() = background.value
    val statusBarColor: ULong get() = background.value

    // Obfuscated members compiled callers read (packed colours, in the real class's field order).
    val a: Long get() = primary.packed
    val b: Long get() = onPrimary.packed
    val g: Long get() = onSecondary.packed
    val q: Long get() = onSurface.packed
    val t: Long get() = surfaceTint.packed

    /** The top app bar colours built from this scheme, cached on first use (obfuscated N). */
    var defaultTopAppBarColorsCached: TopAppBarColors? = null
    var N: TopAppBarColors?
        get() = defaultTopAppBarColorsCached
        set(value) { defaultTopAppBarColorsCached = value }
}

fun lightColorScheme(
    primary: Color = Color(0xFF6750A4),
    onPrimary: Color = Color.White,
    secondary: Color = Color(0xFF625B71),
    tertiary: Color = Color(0xFF7D5260),
    background: Color = Color(0xFFFFFBFE),
    surface: Color = Color(0xFFFFFBFE),
    onBackground: Color = Color(0xFF1C1B1F),
    onSurface: Color = Color(0xFF1C1B1F),
): ColorScheme = ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, tertiary = tertiary,
    background = background, surface = surface, onBackground = onBackground, onSurface = onSurface)

/**
 * Only eight roles can be set, and every other role falls back to ColorScheme's light defaults. A
 * dark scheme here therefore keeps the light error, outline and surfaceContainer colours, for
 * example, unlike the real darkColorScheme, which gives dark defaults for all roles.
 */
fun darkColorScheme(
    primary: Color = Color(0xFFD0BCFF),
    onPrimary: Color = Color(0xFF381E72),
    secondary: Color = Color(0xFFCCC2DC),
    tertiary: Color = Color(0xFFEFB8C8),
    background: Color = Color(0xFF1C1B1F),
    surface: Color = Color(0xFF1C1B1F),
    onBackground: Color = Color(0xFFE6E1E5),
    onSurface: Color = Color(0xFFE6E1E5),
): ColorScheme = ColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, tertiary = tertiary,
    background = background, surface = surface, onBackground = onBackground, onSurface = onSurface)

/**
 * Styles here carry only a font size and sometimes a weight; the real defaults also set line
 * height and letter spacing.
 */
class Typography(
    val displayLarge: TextStyle = TextStyle(fontSize = 57.sp),
    val displayMedium: TextStyle = TextStyle(fontSize = 45.sp),
    val displaySmall: TextStyle = TextStyle(fontSize = 36.sp),
    val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp),
    val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp),
    val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp),
    val titleLarge: TextStyle = TextStyle(fontSize = 22.sp),
    val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
    val titleSmall: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 12.sp),
    val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
    val labelMedium: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
    val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium),
) {
    // Obfuscated members compiled callers read, in the real class's field order.
    val d: TextStyle get() = headlineLarge
    val e: TextStyle get() = headlineMedium
    val f: TextStyle get() = headlineSmall
    val h: TextStyle get() = titleMedium
    val i: TextStyle get() = titleSmall
    val j: TextStyle get() = bodyLarge
    val k: TextStyle get() = bodyMedium
    val m: TextStyle get() = labelLarge
    val o: TextStyle get() = labelSmall

    // Made-up member names in the tree.
    val titleStyle: TextStyle get() = titleLarge
    val labelStyle: TextStyle get() = labelMedium
    val style: TextStyle get() = labelLarge
}

class Shapes(
    val extraSmall: Shape = RoundedCornerShape(Dp(4f)),
    val small: Shape = RoundedCornerShape(Dp(8f)),
    val medium: Shape = RoundedCornerShape(Dp(12f)),
    val large: Shape = RoundedCornerShape(Dp(16f)),
    val extraLarge: Shape = RoundedCornerShape(Dp(28f)),
) {
    // Obfuscated members compiled callers read, in the real class's field order.
    val d: Shape get() = large
    val e: Shape get() = extraLarge

    /** A card's shape (made-up member name in the tree). */
    val cardShape: Shape get() = medium
}

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalShapes = staticCompositionLocalOf { Shapes() }
val LocalContentColor = staticCompositionLocalOf { Color.Black }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current
    val typography: Typography get() = LocalTypography.current
    val shapes: Shapes get() = LocalShapes.current
}

/**
 * Provides only the scheme, typography and shapes. The real MaterialTheme also provides bodyLarge
 * as the text style, so under this stub LocalTextStyle stays TextStyle.Default.
 */
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = MaterialTheme.shapes,
                  typography: Typography = MaterialTheme.typography, content: () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography,
        LocalShapes provides shapes) { Slots.run0(content) }
}
