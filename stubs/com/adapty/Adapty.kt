// Stand-in for Adapty's SDK (io.adapty is not served): holds the app's placements and their products and
// a profile without the "premium" access level; purchases fail and restores answer that same profile.
package com.adapty

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object Adapty {
    private val weekly = AdaptyPaywallProduct("premium_weekly", "Premium, weekly", "$4.99")
    private val yearly = AdaptyPaywallProduct("premium_yearly", "Premium, yearly", "$39.99")
    private val yearlyOffer = AdaptyPaywallProduct("premium_yearly_offer", "Premium, yearly (offer)", "$19.99")

    /** Paywall and products of each placement, by placement id. */
    private val placements = listOf(
        AdaptyPaywall("second_placement", "Premium") to listOf(weekly, yearly),
        AdaptyPaywall("special_offer_placement", "Special offer") to listOf(yearlyOffer),
        AdaptyPaywall("trial_placement", "Free trial") to listOf(weekly, yearly),
        AdaptyPaywall("onboarding_offer_ikinci_placement", "Onboarding offer") to listOf(yearlyOffer, weekly),
        AdaptyPaywall("out_of_free_right_placement", "Free uses used up") to listOf(weekly, yearly),
    ).associateBy { it.first.placementId }

    private var profile = AdaptyProfile(emptyMap())
    private var profileListener: OnProfileUpdatedListener? = null

    fun getProfile(callback: ResultCallback<AdaptyProfile>) = deliver(callback, AdaptyResult.Success(profile))

    /**
     * The locale is ignored here; the SDK uses it to pick the paywall's localization.
     */
    fun getPaywall(placementId: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val paywall = placements[placementId]?.first
        deliver(callback, if (paywall != null) AdaptyResult.Success(paywall) else AdaptyResult.Error(AdaptyError("No paywall for placement $placementId")))
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        val products = placements[paywall.placementId]?.second
        deliver(callback, if (products != null) AdaptyResult.Success(products) else AdaptyResult.Error(AdaptyError("No products for paywall ${paywall.name}")))
    }

    fun setOnProfileUpdatedListener(listener: OnProfileUpdatedListener?) {
        profileListener = listener
    }

    /** There is no store here: every purchase fails and the profile stays as it is. */
    fun makePurchase(
        activity: Activity,
        product: AdaptyPaywallProduct,
        subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null,
        callback: ResultCallback<AdaptyPurchasedInfo?>,
    ) = deliver(callback, AdaptyResult.Error(AdaptyError("Billing is unavailable: ${product.vendorProductId} was not purchased")))

    /** Answers the profile as it is: nothing was ever bought, so nothing is restored. */
    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = deliver(callback, AdaptyResult.Success(profile))

    /** Test hook, for tests only: gives the profile an active (or no) "premium" access level and tells the listener. */
    fun setPremiumForTest(active: Boolean) {
        profile = AdaptyProfile(if (active) mapOf("premium" to AdaptyProfile.AccessLevel(true)) else emptyMap())
        val current = profile
        profileListener?.let { listener -> Handler(Looper.getMainLooper()).post { listener.onProfileReceived(current) } }
    }

    /** Like the SDK, answers later on the main thread. */
    private fun <T> deliver(callback: ResultCallback<T>, result: AdaptyResult<T>) {
        Handler(Looper.getMainLooper()).post { callback.onResult(result) }
    }
}
