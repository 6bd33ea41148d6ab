/*
 * Hands a successfully fetched Adapty profile to AppStore.setProfile rather than to the CardState
 * the callback is built with. The typealias gives the class a second name.
 */
package app.paywall2

import app.paywall.AppStore
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

internal class ProfileResultCallback(private val viewModel: CardState) : ResultCallback<AdaptyProfile> {
    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                AppStore.setProfile(result.value)
            }
            is AdaptyResult.Error -> {
                result.error
            }
        }
    }
}

/** The name CardState gives this callback. */
internal typealias ProfileFetchCallback = ProfileResultCallback
