// Stand-in for Jetpack Compose foundation's indication (see README): an indication shows
// interactions (a ripple); nothing is drawn, so its instance draws nothing.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface IndicationInstance

interface Indication {
    fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance

    /** Made-up name in the tree for rememberUpdatedInstance, called with the composer. */
    fun create(interactionSource: InteractionSource, composer: Composer?): IndicationInstance = rememberUpdatedInstance(interactionSource)
}

/** The modifier that draws an indication instance. */
class IndicationModifier(val indicationInstance: IndicationInstance) : Modifier.Element
