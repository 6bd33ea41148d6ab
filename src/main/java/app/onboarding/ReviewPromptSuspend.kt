/*
 * Advances an onboarding pager by one step per call. On page index 2 it first requests an in-app
 * review flow from the Play review manager. Below page 3 it animates to the next page. From page 3
 * on it opens the paywall offer when billing is ready and premium is not active, then saves the
 * onboarding_showed preference.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.pager.PagerState
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.data.PreferenceEdit
import app.data.PreferencesStore
import app.paywall.PaywallHolder
import app.paywall2.CardState
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ReviewPromptSuspend(val pagerState: PagerState, val cardState: CardState, val context: Context) {
    suspend fun invoke() {
        // On the third page ask for an in-app review
        if (pagerState.currentPage == 2) {
            // Any exception here, including one from a context that is not an Activity, is
            // swallowed, so the pager still advances.
            try {
                Log.d("FeedbackDialog", "showFeedbackDialog called")
                val ctx = PaywallHolder.context()
                // Falls back to the holder's context itself when it has no application context.
                val reviewContext = ctx.applicationContext ?: ctx
                val reviewManager = ReviewManagerFactory.create(reviewContext)
                Log.d("FeedbackDialog", "Requesting review flow...")
                (reviewManager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(com.velvovik.adapters.exchange.rendering.video.ForwardingCallback(reviewManager, context as Activity, 21))
            } catch (e: Exception) {
            }
        }
        if (pagerState.currentPage < 3) {
            // Example: from page 2 this scrolls to page 3, so the review request and the scroll
            // happen in the same call.
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage)
        } else {
            if (PaywallHolder.billingClient.isReady() && !(PaywallHolder.premiumState.value as Boolean)) {
                cardState.navController.navigate("onboarding_paywall_offer", H1.y0_2.F(NavigateOptionsSetter))
            }
            val key = booleanPreferencesKey("onboarding_showed")
            // The onboarding key is written either way, even when the paywall is skipped, and also
            // when opening the paywall takes this screen and its coroutine scope away.
            withContext(NonCancellable) { PreferencesStore.of(context).edit(PreferenceEdit(key, null)) }
        }
    }
}
