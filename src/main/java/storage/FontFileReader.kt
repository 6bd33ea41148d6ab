package storage

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.storage.PreferenceFlow
import app.storage.dataStore
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes single preferences of the app's DataStore by key name.
 */
object FontFileReader {

    private val fontStyleKey = stringPreferencesKey("font_style")

    /**
     * The key is rebuilt from name on each call; keys with the same name and type are equal, so
     * reads and writes match.
     */
    suspend fun saveInt(context: Context, name: String, value: Int) {
        context.dataStore.edit { it[intPreferencesKey(name)] = value }
    }

    suspend fun putBoolean(context: Context, name: String, value: Boolean) {
        context.dataStore.edit { it[booleanPreferencesKey(name)] = value }
    }

    /**
     * Emits defaultValue while nothing is stored under name.
     */
    fun intPreferenceFlow(context: Context, name: String, defaultValue: Int): Flow<Int> =
        PreferenceFlow(context.dataStore.data, intPreferencesKey(name), defaultValue)

    // A Boolean preference that is false while nothing is stored.
    fun preferenceFlow(context: Context, name: String): Flow<Boolean> =
        PreferenceFlow(context.dataStore.data, booleanPreferencesKey(name), false)

    // The chosen font style, "Normal" while none is stored.
    fun fontStyleFlow(context: Context): Flow<String> =
        PreferenceFlow(context.dataStore.data, fontStyleKey, "Normal")

    /**
     * The same flow as fontStyleFlow.
     */
    fun preferences(context: Context): Flow<String> = fontStyleFlow(context)
}
