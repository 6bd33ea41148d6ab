package ui

import app.paywall.SubscriptionResultCallback
import com.adapty.listeners.OnProfileUpdatedListener
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.seldatro.english.grammar.MainActivity

/** Takes each later profile update through the same premium check as the first profile. */
class ProfileUpdateListener(private val activity: MainActivity) : OnProfileUpdatedListener {
    override fun onProfileReceived(profile: AdaptyProfile) {
        // Wrapping the profile as a success sends later updates down exactly the path the first
        // profile took.
        SubscriptionResultCallback(activity).onResult(AdaptyResult.Success(profile))
    }
}
