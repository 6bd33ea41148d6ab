/*
 * Persists a font size offset as a float under "font_size_offset" in the application's DataStore.
 * The application comes from ClientProperties.
 */
package app.paywall2

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.edit
import com.unity3d.services.core.properties.ClientProperties
import settings.FontSizeOffsetDefault
import settings.FontSizeOffsetEdit
import settings.dataStore

suspend fun saveFontSizeOffset(fontSizeOffset: Float) {
    val application = ClientProperties.getApplication()
    val key = floatPreferencesKey("font_size_offset")
    // DataStore's edit suspends until the change made by FontSizeOffsetEdit is written.
    application.dataStore.edit(FontSizeOffsetEdit(key, fontSizeOffset, FontSizeOffsetDefault))
}
