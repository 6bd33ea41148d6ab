package app.paywall2

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.launch

/**
 * Receives the products of the paywall fetched by PaywallFetchCallbackC and hands them to
 * ProductsApplySecond in the owner's scope.
 */
class PaywallProductsCallbackC(val owner: CardState): ResultCallback<List<AdaptyPaywallProduct>> {
    override fun onResult(result: AdaptyResult<List<AdaptyPaywallProduct>>) {
        when (result) {
            is AdaptyResult.Success -> {
                // The apply runs in the owner's `viewModelScope`, so it is cancelled with that
                // scope if the owner is cleared before it finishes.
                owner.viewModelScope.launch(block = coroutineBody(ProductsApplySecond(result.value, null)))
            }
            is AdaptyResult.Error -> {
                // A failure is only logged, so no products are applied.
                Log.d(ContentValues.TAG, "getProducts: error ${result.error}")
            }
        }
    }
}
