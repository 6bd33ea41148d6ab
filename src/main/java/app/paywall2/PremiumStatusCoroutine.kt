/*
 * Loads the first value of the "is_premium" preference into AppStore.isPremium, suspending until
 * it emits.
 */
package app.paywall2

import app.paywall.AppStore
import storage.FontFileReader
import kotlinx.coroutines.flow.first

suspend fun loadPremiumStatus() {
   AppStore.isPremium.value = FontFileReader.preferenceFlow(AppStore.appContext(), "is_premium").first()
}
