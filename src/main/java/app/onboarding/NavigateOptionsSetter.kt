package app.onboarding

import androidx.navigation.NavOptionsBuilder

object NavigateOptionsSetter : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Every navigation that uses this setter launches single-top.
        builder.launchSingleTop = true
    }
}
