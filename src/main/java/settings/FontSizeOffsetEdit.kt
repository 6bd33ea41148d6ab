package settings

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import app.storage.dataStore as appDataStore

/**
 * Every Context gives the same app dataStore, whichever context is used.
 */
val Context.dataStore get() = appDataStore

/**
 * The edit that saveFontSizeOffset hands to DataStore.edit: stores [fontSizeOffset] under [key].
 */
class FontSizeOffsetEdit(
    private val key: Preferences.Key<Float>,
    private val fontSizeOffset: Float,
    completion: Continuation<Unit>?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value stored under key.
        preferences[key] = fontSizeOffset
    }
}

/**
 * The completion that saveFontSizeOffset passes to [FontSizeOffsetEdit]: none, the edit starts fresh.
 */
val FontSizeOffsetDefault: Continuation<Unit>? = null
