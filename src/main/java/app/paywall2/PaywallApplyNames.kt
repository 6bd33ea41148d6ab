package app.paywall2

import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import kotlinx.coroutines.CoroutineScope

// The fetch and view-configuration callbacks name the coroutine bodies that fill the PaywallManager
// holders by letter. G is the onboarding holder: its bodies log under "OnBoardinOfferPaywall", as do
// PaywallFetchCallbackD and ViewConfigCallbackD, which launch them. The other tags don't tell the
// holders apart, so E, F, H and I take mainScreen, secondScreen, thirdScreen and fourthScreen in
// letter order:
//   E mainScreen       second_placement                   (PaywallFetchCallbackA)
//   F secondScreen     trial_placement                    (PaywallFetchCallbackC)
//   G onboardingScreen onboarding_offer_ikinci_placement  (PaywallFetchCallbackD)
//   H thirdScreen      out_of_free_right_placement        (PaywallFetchCallbackB)
//   I fourthScreen     special_offer_placement            (PaywallFetchCallbackE)

/** A coroutine body compiled to a Java class (a SuspendLambda), typed as the block launch takes. */
@Suppress("UNCHECKED_CAST")
internal fun coroutineBody(lambda: Any) = lambda as suspend CoroutineScope.() -> Unit

fun PaywallApplyE(paywall: AdaptyPaywall) = coroutineBody(PaywallApplyMain(paywall, null))
fun PaywallApplyF(paywall: AdaptyPaywall) = coroutineBody(PaywallApplySecond(paywall, null))
fun PaywallApplyG(paywall: AdaptyPaywall) = coroutineBody(PaywallApplyOnboarding(paywall, null))
fun PaywallApplyH(paywall: AdaptyPaywall) = coroutineBody(PaywallApplyThird(paywall, null))
fun PaywallApplyI(paywall: AdaptyPaywall) = coroutineBody(PaywallApplyFourth(paywall, null))

fun ViewConfigApplyE(configuration: AdaptyUI.LocalizedViewConfiguration) = coroutineBody(ViewConfigApplyMain(configuration, null))
fun ViewConfigApplyF(configuration: AdaptyUI.LocalizedViewConfiguration) = coroutineBody(ViewConfigApplySecond(configuration, null))
fun ViewConfigApplyG(configuration: AdaptyUI.LocalizedViewConfiguration) = coroutineBody(ViewConfigApplyOnboarding(configuration, null))
fun ViewConfigApplyH(configuration: AdaptyUI.LocalizedViewConfiguration) = coroutineBody(ViewConfigApplyThird(configuration, null))
fun ViewConfigApplyI(configuration: AdaptyUI.LocalizedViewConfiguration) = coroutineBody(ViewConfigApplyFourth(configuration, null))
