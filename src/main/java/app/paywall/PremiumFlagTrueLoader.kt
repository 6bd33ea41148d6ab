package app.paywall

import preferences.PreferenceStore

/**
 * Reads "is_premium" with true as the default; the returned value is not kept.
 */
suspend fun loadPremiumFlagTrue() {
    PreferenceStore.getBoolean(PaywallState.appContext(), "is_premium", true)
}
