package analytics

import android.content.Context
import android.content.SharedPreferences

/** The mediation SDK's stored preferences. */
object SdkPreferences {
    /**
     * Every call opens the same private file, so all callers share the stored values.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)

    /** Keeps a manager's enabled ad types mask for the next start. */
    @JvmStatic
    fun saveEnabledTypes(preferences: SharedPreferences, types: Int) {
        // apply() returns at once and writes in the background. The new mask replaces any earlier
        // one.
        preferences.edit().putInt("adsEnabled", types).apply()
    }
}
