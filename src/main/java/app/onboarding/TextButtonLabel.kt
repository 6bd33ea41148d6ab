/*
 * Provides the label text for a row button, with two shared instances. PRIMARY_LABEL shows
 * try_for_free, and SECONDARY_LABEL, like any other kind, shows continue_text.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import b0.R2_2
import com.seldatro.english.grammar.R

internal class TextButtonLabel private constructor(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    public override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Unlike the two-parameter slots in this package, this guard masks changed with 0x51 and
        // compares the result to 16.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            R2_2.b(K4.a_2.F(composer, this.labelRes()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }

    /**
     * Only kind 0 maps to try_for_free, and every other kind falls back to continue_text. A new
     * kind therefore needs its own branch to get a different label.
     */
    private fun labelRes(): Int = when (this.kind) {
        0 -> R.string.try_for_free
        else -> R.string.continue_text
    }

    internal companion object {
        public val PRIMARY_LABEL: TextButtonLabel = TextButtonLabel(0)
        public val SECONDARY_LABEL: TextButtonLabel = TextButtonLabel(1)
    }
}
