package app.onboarding

import app.navigation.NavigatorUtils
import app.paywall2.CardState
import app.ui3.UiHelpers

class ComposableRetryWrapper(val state: CardState, val flags: Int, val mode: Int) : (e0.m_2, Int) -> Unit {
    override fun invoke(composer: e0.m_2, changed: Int) {
        // Mode 0 retries the onboarding pager (UiHelpers, the tree's CardUtils), and any other mode
        // retries through NavigatorUtils; both receive flags with bit 0 set.
        if (this.mode == 0) UiHelpers.showTabsScreen(this.state) else NavigatorUtils.retry(this.state, composer, e0.d_2.Y(this.flags or 1))
    }
}
