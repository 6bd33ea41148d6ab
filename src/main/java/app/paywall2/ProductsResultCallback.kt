/*
 * Receives the Adapty products result for a CardState. On success it launches onProductsFetched in
 * the view model's scope; on error it only logs.
 */
package app.paywall2

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.launch

internal class ProductsResultCallback(private val viewModel: CardState) : ResultCallback<List<AdaptyPaywallProduct>> {
    override fun onResult(result: AdaptyResult<List<AdaptyPaywallProduct>>) {
        when (result) {
            is AdaptyResult.Success -> viewModel.viewModelScope.launch {
                viewModel.onProductsFetched(result.value)
            }
                .also { Log.d("ContentValues", "getProducts: ready") }
            is AdaptyResult.Error -> Log.d("ContentValues", "getProducts: error ${result.error}")
        }
    }
}
