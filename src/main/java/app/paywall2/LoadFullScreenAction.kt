/*
 * Reads the stored full-screen flag once and puts it into the card state, treating a missing value
 * as false.
 */
package app.paywall2

import app.storage.booleanPreference
import com.unity3d.services.core.properties.ClientProperties
import kotlinx.coroutines.flow.first

suspend fun loadFullScreenAction(card: CardState) {
    val context = ClientProperties.getApplication()

    val preference = booleanPreference(context, "is_full_screen")
    val boolValue = preference.first()

    val finalBoolValue = boolValue ?: false

    card.isFullScreen.value = finalBoolValue
}
