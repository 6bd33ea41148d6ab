/*
 * Draws text with default styling. Mode 0 reads the text's change bits from flags shifted right by
 * 3, and any other mode reads them from flags shifted right by 6.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import b0.R2_2

class TextComposable(val text: String, val flags: Int, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (this.mode == 0) {
            // Skips when changed and 0xb equals 2, for example changed = 2 in a skipping composer.
            if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd() } else { R2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags shr 3) and 0xe, 0, 131070) }
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) { composer.skipToGroupEnd() } else { R2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags shr 6) and 0xe, 0, 131070) }
        }
    }
}
