/*
 * Carries a localized view configuration from AdaptyUI to the owner. Success launches a
 * ViewConfigApplyMain block built through coroutineBody, with null as its second argument. An
 * error is logged with ContentValues.TAG.
 */
package app.paywall2

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.launch

/**
 * PaywallFetchCallbackA creates it after seeing that the paywall has a view configuration.
 */
class ViewConfigCallbackA(val owner: CardState): ResultCallback<AdaptyUI.LocalizedViewConfiguration> {
    override fun onResult(result: AdaptyResult<AdaptyUI.LocalizedViewConfiguration>) {


        when (result) {
            is AdaptyResult.Success -> {
                val viewConfiguration = result.value
                // Applying through viewModelScope ties the work to the owner, so it is dropped
                // once the owner is cleared.
                owner.viewModelScope.launch(block = coroutineBody(ViewConfigApplyMain(viewConfiguration, null)))

            }
            is AdaptyResult.Error -> {
                val error = result.error
                Log.d(ContentValues.TAG, "getAdaptyViewConfiguration: error $error")
            }
        }
    }
}
