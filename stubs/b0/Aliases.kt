// Obfuscated names in the tree for Jetpack Compose material3 (the stand-in's, see README). Compiled
// callers pass the composer, changed flags and a default mask (bit i set: parameter i takes its
// default), colours and text sizes packed in a Long and Dp as a Float. Where R8 dropped the mask,
// the arguments of parameters that every caller leaves at their defaults are placeholders.
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.RippleIndication
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

typealias M_2 = ColorScheme
typealias Y2_2 = Typography
typealias I1_2 = Shapes
typealias k2_2 = androidx.compose.material3.SnackbarHostState
typealias B2_2 = TextFieldColors
typealias x_2 = ButtonColors
typealias W2_2 = TopAppBarColors
typealias N1 = SheetState
typealias O1_2 = SheetValue
typealias b2_2 = androidx.compose.material3.SliderPositions

private fun Int.isDefault(i: Int) = this and (1 shl i) != 0

/** A click callback given as a Kotlin or Java-declared (kotlin.jvm.functions.Function0) function object. */
internal fun click(onClick: Any): () -> Unit = { (onClick as Function0<*>).invoke() }

/** TopAppBarColors from packed colours. */
fun W2_2(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long,
         actionIconContentColor: Long) =
    TopAppBarColors(packedColor(containerColor), packedColor(scrolledContainerColor), packedColor(navigationIconContentColor),
        packedColor(titleContentColor), packedColor(actionIconContentColor))

/** LocalTypography. */
object Z2 {
    @JvmField
    val a = LocalTypography
}

/** LocalColorScheme, and ColorScheme.fromToken (ColorSchemeKeyTokens given as ordinal + 1). */
object O_2 {
    @JvmField
    val a = LocalColorScheme

    /**
     * Only these four tokens are mapped, and any other throws an IllegalStateException, unlike
     * material3, whose lookup gives a colour for every ColorSchemeKeyTokens value.
     */
    @JvmStatic
    fun c(colorScheme: ColorScheme, token: Int): Long = when (token) {
        18 -> colorScheme.onSurface
        19 -> colorScheme.onSurfaceVariant
        35 -> colorScheme.surface
        37 -> colorScheme.surfaceContainer
        else -> error("colour token $token")
    }.packed
}

/** LocalShapes, and ShapeKeyTokens.value (the token given as ordinal + 1). */
object J1_2 {
    @JvmField
    val a = LocalShapes

    /**
     * Only one token is mapped here, and any other throws, unlike material3, where every
     * ShapeKeyTokens value has a shape.
     */
    @JvmStatic
    fun a(composer: Composer?, token: Int): Shape = when (token) {
        5 -> CircleShape
        else -> error("shape token $token")
    }
}

/** Text. */
object R2_2 {
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
          composer: Composer?, changed: Int, changed1: Int, default: Int) =
        Text(text, modifier ?: Modifier, if (default.isDefault(2)) Color.Unspecified else packedColor(color),
            if (default.isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize), fontStyle, fontWeight, fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing), textDecoration, textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            if (default.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow), default.isDefault(12) || softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines, if (default.isDefault(14)) 1 else minLines, onTextLayout,
            if (default.isDefault(16) || style == null) LocalTextStyle.current else style)
}

/** Icon: a is the Painter form, b the ImageVector form. */
object w0_2 {
    /**
     * A defaulted tint becomes Color.Unspecified, which leaves the icon untinted, unlike
     * material3's Icon, whose default tint is LocalContentColor.current.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int,
          default: Int) =
        Icon(painter, contentDescription, modifier ?: Modifier, if (default.isDefault(3)) Color.Unspecified else packedColor(tint))

    /**
     * As in a, a defaulted tint draws the vector in its own colours rather than in
     * LocalContentColor.current.
     */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?,
          changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier ?: Modifier,
            if (default.isDefault(3)) Color.Unspecified else packedColor(tint))
}

/** The merged facade: MaterialTheme's typography, colorScheme and shapes, buttons, cards and dividers. */
object G0_2 {
    @JvmStatic
    fun r(composer: Composer?): Typography = MaterialTheme.typography

    @JvmStatic
    fun o(composer: Composer?): ColorScheme = MaterialTheme.colorScheme

    @JvmStatic
    fun q(composer: Composer?): Shapes = MaterialTheme.shapes

    /** Button. */
    @JvmStatic
    fun k(onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: Any?, contentPadding: PaddingValues?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int,
          default: Int) =
        Button(click(onClick), modifier ?: Modifier, default.isDefault(2) || enabled, shape, colors, elevation, border,
            contentPadding, interactionSource) { Slots.run1(content, this) }

    /** TextButton. */
    @JvmStatic
    fun b(onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: Any?, contentPadding: PaddingValues?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int,
          default: Int) =
        TextButton(click(onClick), modifier ?: Modifier, default.isDefault(2) || enabled, shape, colors, elevation, border,
            contentPadding, interactionSource) { Slots.run1(content, this) }

    /** Card. */
    @JvmStatic
    fun c(modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, border: Any?, content: Any?,
          composer: Composer?, changed: Int, default: Int) =
        Card(modifier ?: Modifier, shape, colors, elevation, border) { Slots.run1(content, this) }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun l(containerColor: Long, composer: Composer?, changed: Int): CardColors =
        CardDefaults.cardColors(containerColor = packedColor(containerColor))

    /** IconButton. */
    @JvmStatic
    fun h(onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?,
          composer: Composer?, changed: Int, default: Int) =
        IconButton(click(onClick), modifier ?: Modifier, default.isDefault(2) || enabled, colors, interactionSource) {
            Slots.run0(content)
        }

    /** HorizontalDivider (thickness in whole dp). */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Int, color: Long, composer: Composer?, changed: Int) =
        HorizontalDivider(modifier ?: Modifier, Dp(thickness.toFloat()))

    /** HorizontalDivider (the colour is a placeholder for its default). */
    @JvmStatic
    fun g(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int) =
        HorizontalDivider(modifier ?: Modifier, Dp(thickness))
}

/** ButtonDefaults.textButtonColors(containerColor). */
object y_2 {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer?): ButtonColors =
        ButtonDefaults.textButtonColors(containerColor = packedColor(containerColor))
}

/** TextFieldDefaults (a: the instance) and its colors(): bits 4, 5, 6, 11 and 12 of the mask mark the five colours. */
object H2_2 {
    @JvmField
    val a = TextFieldDefaults

    @JvmStatic
    fun c(focusedContainerColor: Long, unfocusedContainerColor: Long, disabledContainerColor: Long, focusedIndicatorColor: Long,
          unfocusedIndicatorColor: Long, composer: Composer?, default: Int): TextFieldColors {
        val defaults = TextFieldDefaults.colors()
        return TextFieldDefaults.colors(
            if (default.isDefault(4)) defaults.focusedContainerColor else packedColor(focusedContainerColor),
            if (default.isDefault(5)) defaults.unfocusedContainerColor else packedColor(unfocusedContainerColor),
            if (default.isDefault(6)) defaults.disabledContainerColor else packedColor(disabledContainerColor),
            if (default.isDefault(11)) defaults.focusedIndicatorColor else packedColor(focusedIndicatorColor),
            if (default.isDefault(12)) defaults.unfocusedIndicatorColor else packedColor(unfocusedIndicatorColor))
    }
}

/** TextField: a over a TextFieldValue, b over a String (enabled and readOnly are placeholders). */
object M2_2 {
    /**
     * isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, prefix, suffix, shape and interactionSource are dropped too. The field keeps
     * material3's defaults for them, such as no visual transformation and multi-line input,
     * whatever the caller passes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: TextFieldValue, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
          supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
          singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?, colors: TextFieldColors?,
          composer: Composer?, changed: Int, changed1: Int, changed2: Int) =
        TextField(value, onValueChange as (TextFieldValue) -> Unit, modifier ?: Modifier,
            textStyle = textStyle ?: LocalTextStyle.current, label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon), supportingText = slot(supportingText),
            colors = colors)

    /**
     * Drops the same arguments as a, so a String field also loses any visual transformation or
     * single-line setting the caller asks for.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
          textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
          supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?,
          singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?, colors: TextFieldColors?,
          composer: Composer?, changed: Int, changed1: Int, changed2: Int) =
        TextField(value, onValueChange as (String) -> Unit, modifier ?: Modifier,
            textStyle = textStyle ?: LocalTextStyle.current, label = slot(label), placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon), supportingText = slot(supportingText),
            colors = colors)

    private fun slot(content: Any?): (() -> Unit)? = content?.let { { Slots.run0(it) } }
}

/** CircularProgressIndicator. */
object z1_2 {
    /**
     * strokeWidth, trackColor and strokeCap are ignored, and a defaulted colour is passed as
     * Color.Unspecified, whereas material3's own default is
     * ProgressIndicatorDefaults.circularColor.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer?,
          changed: Int, default: Int) =
        CircularProgressIndicator(modifier ?: Modifier, if (default.isDefault(1)) Color.Unspecified else packedColor(color))
}

/** NavigationBar (a) and NavigationBarItem (b); the arguments of defaulted parameters are placeholders. */
object u1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?,
          content: Any?, composer: Composer?, changed: Int) =
        NavigationBar(modifier ?: Modifier, packedColor(containerColor)) { Slots.run1(content, this) }

    @JvmStatic
    fun b(scope: RowScope, selected: Boolean, onClick: Any, icon: Any?, modifier: Modifier?, enabled: Boolean,
          label: Any?, alwaysShowLabel: Boolean, colors: Any?, interactionSource: Any?, composer: Composer?, changed: Int) =
        scope.NavigationBarItem(selected, click(onClick), { Slots.run0(icon) }, modifier ?: Modifier,
            label = label?.let { { Slots.run0(it) } }, alwaysShowLabel = alwaysShowLabel)
}

/** ExtendedFloatingActionButton (a; the arguments after containerColor are placeholders) and its end padding (b). */
object s0_2 {
    @JvmField
    val b = 12f

    /**
     * expanded and shape are dropped as well, so the button always takes material3's defaults,
     * expanded = true and its own shape, whatever the caller passes.
     */
    @JvmStatic
    fun a(text: Any?, icon: Any?, onClick: Any, modifier: Modifier?, expanded: Boolean, shape: Shape?,
          containerColor: Long, contentColor: Long, elevation: Any?, interactionSource: Any?, composer: Composer?, changed: Int) =
        ExtendedFloatingActionButton({ Slots.run0(text) }, { Slots.run0(icon) }, click(onClick), modifier ?: Modifier,
            containerColor = packedColor(containerColor))
}

/** TopAppBar (its title is fixed inside; the other arguments are placeholders but for the colours). */
object v {
    @JvmStatic
    fun a(modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
          colors: TopAppBarColors?, composer: Composer?, changed: Int) =
        TopAppBar({}, modifier ?: Modifier, { Slots.run0(navigationIcon) }, { Slots.run1(actions, this) }, colors = colors)
}

/** rememberRipple. */
object B1_2 {
    @JvmStatic
    fun b(bounded: Boolean, radius: Float, composer: Composer?, changed: Int, default: Int): RippleIndication =
        rememberRipple(default.isDefault(0) || bounded, if (default.isDefault(1)) Dp.Unspecified else Dp(radius))
}

/** The empty semantics block (clearAndSetSemantics {}). */
object D_2 {
    @JvmField
    val i: (Any?) -> Unit = {}
}

/** A click lambda that calls the wrapped one (kind 3). */
class c1_2(private val kind: Int, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/**
 * The modal bottom sheet's anchors: Hidden at the full height, PartiallyExpanded at half of it for a
 * sheet taller than half (unless skipped), Expanded at the top of a sheet of any height.
 */
class a1_2(private val fullHeight: Float, private val sheetSize: Long, private val sheetState: SheetState) :
    (DraggableAnchorsConfig<SheetValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<SheetValue>) {
        val height = (sheetSize and 0xffffffffL).toInt().toFloat()
        with(config) {
            SheetValue.Hidden at fullHeight
            if (height > fullHeight / 2 && !sheetState.skipPartiallyExpanded) SheetValue.PartiallyExpanded at fullHeight / 2f
            if (height != 0f) SheetValue.Expanded at maxOf(0f, fullHeight - height)
        }
    }
}
