package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.NavigatorUtils
import app.paywall2.CardState
import app.ui3.UiHelpers

class ComposableRetryWrapper(val state: CardState, val flags: Int, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 retries the onboarding pager (UiHelpers), and any other mode
        // retries through NavigatorUtils; both receive flags with bit 0 set.
        if (this.mode == 0) UiHelpers.showTabsScreen(this.state) else NavigatorUtils.retry(this.state, composer, updateChangedFlags(this.flags or 1))
    }
}
