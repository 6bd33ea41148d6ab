// Stands for the mediation SDK's preferences helper (its maker's package is not served): the app's default shared preferences.
package prefs

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.velvovik.internal.services.ServiceLocator

object PrefsStore {
    @JvmStatic
    fun defaultPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(ServiceLocator.system.getContext())
}
