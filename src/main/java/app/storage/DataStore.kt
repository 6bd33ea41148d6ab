package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's one preferences DataStore (file "settings"); every preference helper reads and writes
 * through it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The Boolean stored under [name], or null while nothing is stored.
 */
fun booleanPreference(context: Context, name: String): Flow<Boolean?> =
    context.dataStore.data.map { it[booleanPreferencesKey(name)] }
