// Stand-in for Jetpack Compose's foundation layout (see README): containers add a node and run
// their content inside it; sizes, paddings and arrangements are kept by name, nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.element
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    /** calculateLeftPadding and calculateTopPadding as compiled code calls them (made-up names, Dp as Float). */
    fun calculateLeft(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
        (if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) start else end).value
    fun calculateTop(): Float = top.value

    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Value(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Value("Start")
    val End: Horizontal = Value("End")
    val Top: Vertical = Value("Top")
    val Bottom: Vertical = Value("Bottom")
    val Center: HorizontalOrVertical = Value("Center")
    val SpaceBetween: HorizontalOrVertical = Value("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Value("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Value("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Value("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Value("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Value("spacedBy($space)")
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

interface RowScope {
    /**
     * Returns the modifier unchanged; Compose adds an element that shares the remaining space by
     * weight.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    /**
     * Returns the modifier unchanged; Compose's align adds an alignment element.
     */
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

object BoxScopeInstance : BoxScope {
    // Obfuscated names the compiled callers use: the instance, and align.
    val a: BoxScopeInstance get() = this
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
    @JvmName("alignModifier")
    fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

object RowScopeInstance : RowScope {
    val a: RowScopeInstance get() = this
}

object ColumnScopeInstance : ColumnScope {
    val a: ColumnScopeInstance get() = this
}

/** The measure policies of Row, Column and Box: kept by what they were made from, nothing is measured. */
class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) : MeasurePolicy
class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) : MeasurePolicy
class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): RowMeasurePolicy =
    RowMeasurePolicy(horizontalArrangement, verticalAlignment)

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): ColumnMeasurePolicy =
    ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

/** The element Modifier.align puts on a column child. */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element

/** The scope BoxWithConstraints gives its content: the density and the packed constraints it measures with. */
class BoxWithConstraintsScopeImpl(val density: Density, val constraints: Long) : BoxScope

/** Window insets; the stand-in has no windows that inset, so every side is 0. */
interface WindowInsets

private class FixedWindowInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) : WindowInsets

fun WindowInsets(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): WindowInsets = FixedWindowInsets(left, top, right, bottom)

/** The insets already consumed by outer modifiers (a modifier local in the real library): none. */
val ModifierLocalConsumedWindowInsets: WindowInsets = WindowInsets()

/** windowInsetsPadding's modifier: pads by the insets, which in the stand-in are none. */
class InsetsPaddingModifier(val insets: WindowInsets) : Modifier.Element

/** onConsumedWindowInsetsChanged's modifier: tells block of the insets consumed around it. */
class ConsumedInsetsModifier(val block: (WindowInsets) -> Any?) : Modifier.Element

/**
 * contentAlignment and propagateMinConstraints go unused; in Compose they place and measure the
 * children.
 */
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, propagateMinConstraints: Boolean = false,
        content: BoxScope.() -> Unit) = Slots.node("box", modifier) { Slots.run1(content, BoxScopeInstance) }

fun Box(modifier: Modifier) = Slots.node("box", modifier)

/**
 * The arrangement and alignment go unused; Compose uses them to place children.
 */
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalAlignment: Alignment.Vertical = Alignment.Top, content: RowScope.() -> Unit) =
    Slots.node("row", modifier) { Slots.run1(content, RowScopeInstance) }

fun Column(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top,
           horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: ColumnScope.() -> Unit) =
    Slots.node("column", modifier) { Slots.run1(content, ColumnScopeInstance) }

fun Spacer(modifier: Modifier) = Slots.node("spacer", modifier)

/**
 * These return the modifier unchanged, unlike Compose, which adds a layout element for each.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.aspectRatio(ratio: Float): Modifier = element("aspectRatio", ratio)
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified,
                    maxHeight: Dp = Dp.Unspecified): Modifier = this

/** The nodes offset() and padding(PaddingValues) make (Dp as Float). */
class OffsetNode(val x: Float, val y: Float, val rtlAware: Boolean)
class PaddingValuesModifier(val padding: PaddingValues)
