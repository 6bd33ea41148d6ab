package app.paywall

import preferences.PreferenceStore

/**
 * Stores true under "is_premium", where the premium status is read at start.
 */
suspend fun loadPremiumFlagTrue() {
    PreferenceStore.putBoolean(PaywallState.appContext(), "is_premium", true)
}
