/*
 * Reads the stored font size offset from the app's preferences DataStore and copies it into the
 * card state, using 3.8 when nothing is stored.
 */
package app.paywall2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import app.preferences.PreferenceFlow
import app.preferences.dataStore
import com.unity3d.services.core.properties.ClientProperties
import kotlinx.coroutines.flow.first

suspend fun loadFontSizeAction(card: CardState) {
    val context = ClientProperties.getApplication()
    val name = floatPreferencesKey("font_size_offset")

    val dataStore: DataStore<Preferences> = context.dataStore

    val map = dataStore.data

    val extractedData = PreferenceFlow(map, name, 3.8f)

    // first() takes a single snapshot, so later changes to the stored value do not reach the card.
    val valueOrDefault: Float = extractedData.first() ?: 3.8f

    card.fontSizeOffset.floatValue = valueOrDefault
}
