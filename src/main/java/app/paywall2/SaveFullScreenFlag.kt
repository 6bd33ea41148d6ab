/*
 * Stores the full-screen flag as boolean "is_full_screen" through PreferenceStore for the
 * ClientProperties application.
 */
package app.paywall2

import com.unity3d.services.core.properties.ClientProperties
import preferences.PreferenceStore

suspend fun saveFullScreenFlag(isFullScreen: Boolean) {
    val application = ClientProperties.getApplication()
    PreferenceStore.putBoolean(application, "is_full_screen", isFullScreen)
}
