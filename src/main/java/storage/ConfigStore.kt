package storage

import android.content.Context
import com.velvovik.internal.RemoteData
import org.json.JSONObject

/**
 * The mediation configuration kept on the device: the last one the server sent (saved with its
 * time), and a default one the app may ship as raw resource cas_settings.
 */
object ConfigStore {
    private const val FILE = "com.cleversolutions.ads.config"

    @JvmStatic
    fun loadSavedConfig(context: Context, key: String): RemoteData? {
        // No saved entry gives null.
        val text = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null) ?: return null
        return try {
            // JSON that fails to parse gives null instead of throwing, so a bad save reads as
            // none.
            RemoteData(JSONObject(text))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun saveConfig(context: Context, key: String, data: RemoteData) {
        // The data is copied into a new JSONObject, so adding saved_at in ms leaves data's own
        // JSON unchanged.
        val json = JSONObject(data.toJson().toString()).put("saved_at", System.currentTimeMillis())
        // apply writes in the background; the new value can be read at once, but it may reach disk
        // later.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, json.toString()).apply()
    }

    @JvmStatic
    fun loadDefaultConfig(context: Context, key: String): RemoteData? {
        val id = context.resources.getIdentifier("cas_settings", "raw", context.packageName)
        // getIdentifier returns 0 when the app ships no cas_settings.
        if (id == 0) return null
        return try {
            context.resources.openRawResource(id).use { RemoteData(JSONObject(it.readBytes().decodeToString())) }
        } catch (e: Exception) {
            null
        }
    }
}
