package app.onboarding

import app.ui3.UiHelpers

class CardWrapper(val count: Int, val value: Long, val text: String, val secondaryCount: Int, val flags: Int, val secondaryText: String) : (e0.m_2, Int) -> Unit {
    override fun invoke(composer: e0.m_2, changed: Int) {
        // Sets bit 0 on flags before handing them on, so the recomposed call always sees it.
        UiHelpers.showTitleDescription(this.text, this.secondaryText, this.count, this.secondaryCount, this.value, composer, e0.d_2.Y(this.flags or 1))
    }
}
