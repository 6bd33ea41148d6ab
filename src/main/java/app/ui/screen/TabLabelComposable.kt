/*
 * Draws one piece of the bottom bar's tab content, chosen by kind: even kinds draw an icon from a
 * drawable, and odd kinds draw a title from string resources in the theme's label style. Each
 * branch first checks whether it may skip recomposition. Otherwise it loads its resource through
 * the composer and renders it. Kind 5, and any value outside 0 to 4, falls to the translator label
 * branch.
 */
package app.ui.screen

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.c_2
import app.ui.modifier.ModifierCompanion
import com.seldatro.english.grammar.R
import material.Icons
import material.TextComposable
import material.TypeScale
import material.TypeScaleKeys
import painters.PainterLoader
import runtime.Composer
import runtime.ComposerImpl
import strings.StringLoader

/**
 * kind fixes which branch invoke runs, and the companion holds one instance for each value from 0
 * to 5.
 */
class TabLabelComposable(val kind: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Every branch uses the same skip test: with changed = 2, masking with 0xb gives
                // 2, so the group is skipped if the composer allows it; with changed = 3 the
                // result is 3, and the icon is drawn again.
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    val modifier = c_2.i(ModifierCompanion.instance, 24)
                    // The painter for R.drawable.tab_writer is loaded with the same composer that
                    // then draws the icon with the modifier built above.
                    Icons.icon(PainterLoader.load(R.drawable.tab_writer, composer, 0), "Tests", modifier, 0L, composer, 440, 8)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    // The style is the labelStyle of the TypeScale read for TypeScaleKeys.local,
                    // so the label follows whatever type scale the composition provides at this
                    // point.
                    val text = StringLoader.load(composer, R.string.writer_title)
                    val key = TypeScaleKeys.local
                    val style = ((composer as ComposerImpl).read(key) as TypeScale).labelStyle
                    // Most arguments are left at null, 0 or false; the text, b_2.V(10), the style
                    // and the composer are the ones set, and the last three integers are passed as
                    // given.
                    TextComposable.text(
                        text, null, 0L, b_2.V(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    val modifier = c_2.i(ModifierCompanion.instance, 24)
                    // Same drawing as kind 0, with the corrector drawable.
                    Icons.icon(PainterLoader.load(R.drawable.tab_corrector, composer, 0), "History", modifier, 0L, composer, 440, 8)
                }
            }

            3 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    // Same as kind 1, but the title comes from R.string.corrector_title.
                    val text = StringLoader.load(composer, R.string.corrector_title)
                    val key = TypeScaleKeys.local
                    val style = ((composer as ComposerImpl).read(key) as TypeScale).labelStyle
                    TextComposable.text(
                        text, null, 0L, b_2.V(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526
                    )
                }
            }

            4 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    val modifier = c_2.i(ModifierCompanion.instance, 24)
                    // Same drawing as kind 0, with the translator drawable.
                    Icons.icon(PainterLoader.load(R.drawable.tab_translator, composer, 0), "History", modifier, 0L, composer, 440, 8)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skip()
                } else {
                    val text = StringLoader.load(composer, R.string.translator_title)
                    val key = TypeScaleKeys.local
                    val style = ((composer as ComposerImpl).read(key) as TypeScale).labelStyle
                    TextComposable.text(
                        text, null, 0L, b_2.V(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526
                    )
                }
            }
        }
    }

    /** The bottom bar's icons and labels, in the order writer, corrector, translator. */
    companion object {
        val writerIcon: Function2<Composer?, Int, Unit> = TabLabelComposable(0)
        val writerLabel: Function2<Composer?, Int, Unit> = TabLabelComposable(1)
        val correctorIcon: Function2<Composer?, Int, Unit> = TabLabelComposable(2)
        val correctorLabel: Function2<Composer?, Int, Unit> = TabLabelComposable(3)
        val translatorIcon: Function2<Composer?, Int, Unit> = TabLabelComposable(4)
        val translatorLabel: Function2<Composer?, Int, Unit> = TabLabelComposable(5)
    }
}
