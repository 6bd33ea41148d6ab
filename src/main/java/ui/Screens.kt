package ui

import androidx.compose.runtime.Composer
import app.paywall.PaywallEventListener
import app.paywall.PaywallScreenFirst
import app.paywall.PaywallScreenSecond
import app.paywall.PaywallScreenThird
import androidx.compose.foundation.layout.PaddingValues

/** The activity's names for its paywall screen parts. */
typealias AdaptyEventListener = app.paywall.PaywallEventListener

/** Scaffold content of the first paywall screen. */
class PaywallContent(private val listener: PaywallEventListener) : (Any?, Composer, Int) -> Unit {
    /**
     * The cast throws unless the scaffold passes PaddingValues; a new screen object is built on
     * every call.
     */
    override fun invoke(innerPadding: Any?, composer: Composer, changed: Int) = PaywallScreenFirst(listener)(innerPadding as PaddingValues)
}

/** Scaffold content of the second paywall screen. */
class OnboardingContent(private val listener: PaywallEventListener) : (Any?, Composer, Int) -> Unit {
    /**
     * Despite its name, this builds PaywallScreenSecond and differs from the others only in that
     * choice.
     */
    override fun invoke(innerPadding: Any?, composer: Composer, changed: Int) = PaywallScreenSecond(listener)(innerPadding as PaddingValues)
}

/** Scaffold content of the third paywall screen. */
class SettingsContent(private val listener: PaywallEventListener) : (Any?, Composer, Int) -> Unit {
    override fun invoke(innerPadding: Any?, composer: Composer, changed: Int) = PaywallScreenThird(listener)(innerPadding as PaddingValues)
}
