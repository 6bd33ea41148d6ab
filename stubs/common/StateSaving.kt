// Made-up name in the tree for Jetpack Compose's rememberSaveable (the stand-in's, see README).
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.saveable.Saver

object StateSaving {
    /**
     * Ignores saver: unlike rememberSaveable, nothing is saved or restored; the value is only
     * remembered in composition.
     */
    @JvmStatic
    fun rememberSaved(inputs: Array<out Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        val impl = composer as ComposerImpl
        var value: Any? = null
        impl.keyed(init) {
            var invalid = false
            inputs.forEach { if (impl.changed(it)) invalid = true }
            value = impl.rememberedValue()
            if (invalid || value === Composer.Empty) {
                value = init()
                impl.updateRememberedValue(value)
            }
        }
        return value
    }
}
