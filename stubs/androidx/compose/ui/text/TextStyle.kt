// Stand-in for Jetpack Compose's ui text (see README): styles are kept, not applied; ranges are
// packed like the real ones (start in the upper 32 bits, end in the lower 32).
@file:JvmName("TextKt")

package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/** The character-level part of a style. Compiled fields: b fontSize (packed), c fontWeight, d fontStyle, e fontSynthesis, f fontFamily. */
data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val drawStyle: DrawStyle? = null,
) {
    val b: Long get() = fontSize.packedValue
    val c: FontWeight? get() = fontWeight
    val d: FontStyle? get() = fontStyle
    val e: FontSynthesis? get() = fontSynthesis
    val f: FontFamily? get() = fontFamily

    /** textDecoration and the foreground under the tree's made-up names. */
    val decoration: TextDecoration? get() = textDecoration
    val foreground: TextForegroundStyle get() = TextForegroundStyle.from(color)

    /** The other style's specified values win. */
    fun merge(other: SpanStyle?): SpanStyle = if (other == null) this else SpanStyle(
        if (other.color != Color.Unspecified) other.color else color,
        if (other.fontSize != TextUnit.Unspecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontStyle ?: fontStyle, other.fontSynthesis ?: fontSynthesis,
        other.fontFamily ?: fontFamily,
        if (other.letterSpacing != TextUnit.Unspecified) other.letterSpacing else letterSpacing,
        other.textDecoration ?: textDecoration, other.shadow ?: shadow, other.drawStyle ?: drawStyle,
    )
}

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val shadow: Shadow? = null,
    val drawStyle: DrawStyle? = null,
) {
    val spanStyle: SpanStyle
        get() = SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, textDecoration, shadow, drawStyle)

    /** spanStyle (compiled a). */
    val a: SpanStyle get() = spanStyle

    /** The colour, packed (a made-up call form). */
    fun color(): Long = color.packed

    /** The other style's specified values win. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color != Color.Unspecified) other.color else color,
        if (other.fontSize != TextUnit.Unspecified) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight, other.fontFamily ?: fontFamily, other.textAlign ?: textAlign,
        if (other.lineHeight != TextUnit.Unspecified) other.lineHeight else lineHeight,
        other.fontStyle ?: fontStyle, other.fontSynthesis ?: fontSynthesis,
        if (other.letterSpacing != TextUnit.Unspecified) other.letterSpacing else letterSpacing,
        other.textDecoration ?: textDecoration, other.shadow ?: shadow, other.drawStyle ?: drawStyle,
    )

    companion object {
        val Default = TextStyle()

        /**
         * copy with default arguments as compiled callers call it (obfuscated Z0.K_2.a): colour,
         * font size, weight, family, letter spacing, line height and text align; an unspecified
         * value (0L, null) keeps the style's own. The mask is the callers' default mask.
         */
        @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                         letterSpacing: Long, lineHeight: Long, textAlign: TextAlign?, textDecoration: TextDecoration?, mask: Int): TextStyle =
            style.copy(
                color = if (color != 0L && color != Color.Unspecified.packed) packedColor(color) else style.color,
                fontSize = if (fontSize != 0L) TextUnit(fontSize) else style.fontSize,
                fontWeight = fontWeight ?: style.fontWeight,
                fontFamily = fontFamily ?: style.fontFamily,
                letterSpacing = if (letterSpacing != 0L) TextUnit(letterSpacing) else style.letterSpacing,
                lineHeight = if (lineHeight != 0L) TextUnit(lineHeight) else style.lineHeight,
                textAlign = textAlign ?: style.textAlign,
                textDecoration = textDecoration ?: style.textDecoration,
            )

        /** The same copy under a made-up name (app.ui.text.TextStyleValue.copyWith). */
        @JvmStatic fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
                                letterSpacing: Long, lineHeight: Long, textAlign: TextAlign?, textDecoration: TextDecoration?, mask: Int): TextStyle =
            a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask)
    }
}

/** TextStyle's file functions (obfuscated y.i_2: S resolveDefaults). */
object TextStyleKt {
    /** The style with its defaults filled in; the stand-in applies none, so the style itself. */
    @JvmStatic fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style
    @JvmStatic fun S(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}

/** A selection or composition range, packed: start in the upper 32 bits, end in the lower 32. */
@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    /** The packed value under the tree's made-up name. */
    val packed: Long get() = packedValue

    companion object {
        val Zero = TextRange(0L)

        // On packed ranges, as compiled callers pass them (also under made-up names).
        @JvmStatic fun isCollapsed(packed: Long): Boolean = TextRange(packed).collapsed
        @JvmStatic fun isCollapsed(range: TextRange): Boolean = range.collapsed
        @JvmStatic fun min(packed: Long): Int = TextRange(packed).min
        @JvmStatic fun max(packed: Long): Int = TextRange(packed).max
        @JvmStatic fun min(range: TextRange): Int = range.min
        @JvmStatic fun max(range: TextRange): Int = range.max
        @JvmStatic fun startOf(packed: Long): Int = TextRange(packed).start
        @JvmStatic fun endOf(packed: Long): Int = TextRange(packed).end
        @JvmStatic fun startOf(range: TextRange): Int = range.start
        @JvmStatic fun endOf(range: TextRange): Int = range.end
    }
}

/**
 * Negative starts or ends are packed as they are. Compose's TextRange rejects them with an
 * IllegalArgumentException.
 */
fun TextRange(start: Int, end: Int = start): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))

/** TextRange(start, end), packed (obfuscated wb.a_2.e). */
object TextRangeKt {
    @JvmStatic fun e(start: Int, end: Int): Long = TextRange(start, end).packedValue
}

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    override val length: Int get() = text.length
    /** text (compiled b). */
    val b: String get() = text
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
    override fun toString() = text
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode() = text.hashCode()

    /** An item over a range of the text. */
    data class Range<T>(val item: T, val start: Int, val end: Int) {
        /** item (made-up name). */
        val target: T get() = item
    }

    class Builder(private val text: StringBuilder = StringBuilder()) {
        private val styles = ArrayList<Range<SpanStyle>>()

        fun append(value: String) {
            text.append(value)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles.add(Range(style, start, end))
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), styles.toList())
    }
}

/** The styles of a link in its states. */
class TextLinkStyles(val style: SpanStyle? = null, val focusedStyle: SpanStyle? = null, val hoveredStyle: SpanStyle? = null,
                     val pressedStyle: SpanStyle? = null)

/** A link annotation; the stand-in keeps its styles. */
abstract class LinkAnnotation {
    abstract val styles: TextLinkStyles?
    fun styles(): TextLinkStyles? = styles

    /** A link to a URL. */
    class Url(val url: String, override val styles: TextLinkStyles? = null) : LinkAnnotation()
}

/** Decides whether a text bound counts as inside a rectangle (obfuscated Z0.F_2, b isIncluded). */
fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, rect: Rect): Boolean
    fun b(textBounds: Rect, rect: Rect): Boolean = isIncluded(textBounds, rect)
}

/** What a text layout was asked for. */
class TextLayoutInput(val text: AnnotatedString, val style: TextStyle, val overflow: Int = 1)

/** The laid-out paragraphs; the stand-in measures nothing, so their size is zero. */
class MultiParagraph(val width: Float = 0f, val height: Float = 0f, val didExceedMaxLines: Boolean = false) {
    val exceededMaxLines: Boolean get() = didExceedMaxLines

    companion object {
        // MultiParagraph.paint under the tree's made-up names (textlayout.Paragraphs): nothing is drawn.
        @JvmStatic fun paintWithBrush(paragraphs: MultiParagraph, canvas: androidx.compose.ui.graphics.Canvas, brush: Any, alpha: Float,
                                      shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {}
        @JvmStatic fun paintWithColor(paragraphs: MultiParagraph, canvas: androidx.compose.ui.graphics.Canvas, color: Long,
                                      shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) {}
    }
}

/** A text layout: its input, packed size and paragraphs. */
class TextLayoutResult(val layoutInput: TextLayoutInput, val multiParagraph: MultiParagraph = MultiParagraph(), val size: Long = 0L) {
    val input: TextLayoutInput get() = layoutInput
    val paragraphs: MultiParagraph get() = multiParagraph

    /**
     * Always an empty path. Compose returns the outline of the characters in the range.
     */
    fun getPathForRange(start: Int, end: Int): Path = Path()
    fun pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)
    /**
     * Always Rect.Zero, for any offset. Compose returns the character's box and rejects an offset
     * outside the text.
     */
    fun getBoundingBox(offset: Int): Rect = Rect.Zero
    /** The bounding box of a character under a made-up name (guessed). */
    fun resultFor(offset: Int): Rect = getBoundingBox(offset)
}
