// Stand-in for Jetpack Compose's ui text fonts (see README): fonts resolve to the platform's
// typefaces by family name, weight and style.
package androidx.compose.ui.text.font

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

data class FontWeight(val weight: Int) {
    companion object {
        val Thin = FontWeight(100)
        val Light = FontWeight(300)
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
        val Black = FontWeight(900)

        /** Normal under its compiled (obfuscated e1.x_2.g) and made-up names. */
        @JvmField val g = Normal
        @JvmField val NORMAL = Normal
        @JvmField val defaultWeight = Normal
        /** The weight of the share card's title (guessed: bold). */
        @JvmField val titleWeight = Bold
    }
}

/** Normal (0) or Italic (1). */
@JvmInline
value class FontStyle(val value: Int) {
    val a: Int get() = value

    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)

        /** equals on the packed values (made-up name typeface.FontStyleUtils.styleEquals). */
        @JvmStatic fun styleEquals(first: Int, second: Int): Boolean = first == second
    }
}

/** Which styles may be synthesized: None (0), All (1), Weight (2), Style (3). */
@JvmInline
value class FontSynthesis(val value: Int) {
    val a: Int get() = value

    companion object {
        val None = FontSynthesis(0)
        val All = FontSynthesis(1)
    }
}

open class FontFamily {
    /** Resolves a family, weight, style and synthesis to a typeface state. */
    interface Resolver {
        fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any>
    }

    companion object {
        val Default: SystemFontFamily = GenericFontFamily("sans-serif")
        val SansSerif = GenericFontFamily("sans-serif")
        val Serif = GenericFontFamily("serif")
        val Monospace = GenericFontFamily("monospace")
    }
}

abstract class SystemFontFamily : FontFamily()

class GenericFontFamily(val name: String) : SystemFontFamily() {
    override fun toString() = name
}

/** One resolution request (made-up name fonts.CurvePoint). */
data class TypefaceRequest(val fontFamily: FontFamily?, val weight: FontWeight, val style: Int, val synthesis: Int, val cacheKey: Any?)

/** A resolved typeface; Immutable never changes. */
sealed class TypefaceResult : State<Any> {
    class Immutable(private val typeface: Any) : TypefaceResult() {
        override fun getValue(): Any = typeface
    }
}

/** The platform's typefaces by family name (made-up name typeface.TypefaceProvider; its implementors use these names). */
interface PlatformTypefaces {
    fun createTypefaceWithStyle(fontWeight: FontWeight, fontStyle: Int): Typeface
    fun createTypefaceForWeight(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface?
}

/** The resolver the composition provides: platform typefaces by family name and weight. */
class FontFamilyResolverImpl : FontFamily.Resolver {
    override fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> {
        // Only bold or regular is picked here, so weight 500 resolves like 400 and 900 like 700,
        // and fontSynthesis is ignored; Compose on newer Android asks the platform for the exact
        // weight.
        val style = (if (fontWeight.weight >= 600) Typeface.BOLD else 0) or (if (fontStyle == 1) Typeface.ITALIC else 0)
        val name = (fontFamily as? GenericFontFamily)?.name
        return TypefaceResult.Immutable(if (name != null) Typeface.create(name, style) else Typeface.defaultFromStyle(style))
    }

    fun resolve(request: TypefaceRequest): State<Any> = resolve(request.fontFamily, request.weight, request.style, request.synthesis)

    /** resolve (compiled b). */
    fun b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
        resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
}
