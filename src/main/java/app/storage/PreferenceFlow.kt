package app.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The value under [key] in each emitted [Preferences], or [defaultValue] while nothing is stored.
 */
class PreferenceFlow<T>(data: Flow<Preferences>, key: Preferences.Key<T>, defaultValue: T) :
    Flow<T> by data.map({ it[key] ?: defaultValue })
