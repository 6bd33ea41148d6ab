/*
 * Maps a kind number to a navigation step on one NavController. Kinds 0, 2 and 5 open the general
 * paywall, and kinds 3 and 4 open the limit paywall, each only when that paywall is ready and the
 * user is not premium. Kind 1 goes back, and kind 6 hands the controller to
 * AppStore.handleNavigation. Kinds 0 to 6 return Unit, while any other kind returns a new
 * NavInflater, so a caller that wants the inflater must use a kind above 6.
 */
package app.onboarding

import androidx.navigation.NavInflater
import app.paywall.AppStore
import androidx.navigation.NavController

internal class PaywallTrigger(private val navigator: NavController, private val kind: Int) : Function0<Any?> {
    public override operator fun invoke(): Any? = when (this.kind) {
        0 -> {
            if (AppStore.generalPaywall.isReady() && !(AppStore.isPremium.value as Boolean)) {
                navigator.navigate("general_paywall")
            }
            Unit
        }
        1 -> {
            navigator.popBackStack()
            Unit
        }
        2 -> {
            if (AppStore.generalPaywall.isReady() && !(AppStore.isPremium.value as Boolean)) {
                navigator.navigate("general_paywall")
            }
            Unit
        }
        3 -> {
            if (AppStore.limitPaywall.isReady() && !(AppStore.isPremium.value as Boolean)) {
                navigator.navigate("hak_bitti_paywall")
            }
            Unit
        }
        4 -> {
            if (AppStore.limitPaywall.isReady() && !(AppStore.isPremium.value as Boolean)) {
                navigator.navigate("hak_bitti_paywall")
            }
            Unit
        }
        5 -> {
            if (AppStore.generalPaywall.isReady() && !(AppStore.isPremium.value as Boolean)) {
                navigator.navigate("general_paywall")
            }
            Unit
        }
        6 -> {
            val purchases = AppStore.purchases
            AppStore.handleNavigation(navigator)
            Unit
        }
        // Merged in from the navigation runtime: the controller's lazily built inflater.
        else -> NavInflater(navigator.context, navigator.navigatorProvider)
    }
}
