package app.paywall

import preferences.PreferenceStore

/**
 * Reads "is_premium" with false as the default; the returned value is not kept.
 */
suspend fun loadPremiumFlagFalseAlt() {
    PreferenceStore.getBoolean(PaywallState.appContext(), "is_premium", false)
}
