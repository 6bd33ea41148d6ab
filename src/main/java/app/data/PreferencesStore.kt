/*
 * Gives the app's Preferences DataStore through the context's dataStore property, and holds the
 * suspend edit body that writes true under one Boolean key when a DataStore edit calls it.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.storage.dataStore
import kotlin.coroutines.Continuation

object PreferencesStore {
    fun of(context: Context): DataStore<Preferences> = context.dataStore
}

/**
 * The edit that ends onboarding: sets the Boolean under [key] to true.
 */
class PreferenceEdit(
    private val key: Preferences.Key<Boolean>,
    completion: Continuation<Unit>?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = true
    }
}
