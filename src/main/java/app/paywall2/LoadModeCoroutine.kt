/*
 * Reads the first stored preference value and puts it in fontStyle, using "Normal" when that value
 * is null.
 */
package app.paywall2

import com.unity3d.services.core.properties.ClientProperties
import storage.FontFileReader
import kotlinx.coroutines.flow.first

suspend fun CardState.loadMode() {
   val app = ClientProperties.getApplication()
    val preferences = FontFileReader.preferences(app)

    val modeValue = preferences.first() ?: "Normal"
    fontStyle.value = modeValue
}
