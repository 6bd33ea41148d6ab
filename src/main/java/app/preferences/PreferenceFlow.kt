/*
 * Re-exports app.storage's PreferenceFlow and dataStore under this package.
 */
package app.preferences

import android.content.Context
import app.storage.dataStore as appDataStore

typealias PreferenceFlow<T> = app.storage.PreferenceFlow<T>

val Context.dataStore get() = appDataStore
