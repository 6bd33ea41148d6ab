package app.paywall2

import kotlinx.coroutines.CoroutineScope

// The fetch and view-configuration callbacks launch the coroutine bodies that fill the PaywallManager
// holders. The onboarding bodies log under "OnBoardinOfferPaywall", as do PaywallFetchCallbackD and
// ViewConfigCallbackD, which launch them:
//   Main       mainScreen       second_placement                   (PaywallFetchCallbackA)
//   Second     secondScreen     trial_placement                    (PaywallFetchCallbackC)
//   Onboarding onboardingScreen onboarding_offer_ikinci_placement  (PaywallFetchCallbackD)
//   Third      thirdScreen      out_of_free_right_placement        (PaywallFetchCallbackB)
//   Fourth     fourthScreen     special_offer_placement            (PaywallFetchCallbackE)

/** A coroutine body compiled to a Java class (a SuspendLambda), typed as the block launch takes. */
@Suppress("UNCHECKED_CAST")
internal fun coroutineBody(lambda: Any) = lambda as suspend CoroutineScope.() -> Unit

