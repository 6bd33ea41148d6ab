package app.paywall

import preferences.PreferenceStore

/**
 * Stores false under "is_premium", where the premium status is read at start.
 */
suspend fun loadPremiumFlagFalseAlt() {
    PreferenceStore.putBoolean(PaywallState.appContext(), "is_premium", false)
}
