package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.UiHelpers

/**
 * Forwards its stored values to UiHelpers.showTitleDescription in the order text, secondaryText,
 * count, secondaryCount, value. It ignores the changed argument and passes flags with bit 0 set
 * through updateChangedFlags.
 */
class CardWrapper(val count: Int, val value: Long, val text: String, val secondaryCount: Int, val flags: Int, val secondaryText: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.showTitleDescription(this.text, this.secondaryText, this.count, this.secondaryCount, this.value, composer, updateChangedFlags(this.flags or 1))
    }
}
