/*
 * Wraps two unrelated actions in one zero-argument function chosen by kind. Kind 0 opens one of
 * three AI chat routes for a premium user, and otherwise sets the card state's isPremium flag to
 * true. Any other kind returns an array of object serial descriptors. Index, subject and payload
 * change meaning with the kind, so callers must pass types that match it or the casts throw.
 */
package app.onboarding

import app.paywall.AppStore
import app.paywall2.CardState
import androidx.navigation.NavController
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

internal class NavigateAction(
    private val index: Int,
    private val subject: Any?,
    private val payload: Any?,
    private val kind: Int,
) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class)
    public override operator fun invoke(): Any? = when (this.kind) {
        0 -> {
            if (AppStore.isPremium.value as Boolean) {
                val navigator = this.subject as NavController
                // An index outside 0 to 2 navigates nowhere, and the branch still returns Unit.
                when (this.index) {
                    0 -> navigator.navigate("ai_translator_chat/writer_screen")
                    1 -> navigator.navigate("ai_translator_chat/CORRECTOR_SCREEN")
                    2 -> navigator.navigate("ai_translator_chat/translator_screen")
                }
            } else {
                (this.payload as CardState).isPremium.value = true
            }
            Unit
        }
        else -> {
            arrayOfNulls<SerialDescriptor>(this.index).also { descriptors ->
                for (i in descriptors.indices) {
                    // Example: subject "Color" and e[1] "Red" give the name "Color.Red". Index
                    // sets the array size, so e must hold at least index entries.
                    val name = "${this.subject as String?}.${(this.payload as rb.A_2).e[i]}"
                    descriptors[i] = buildSerialDescriptor(name, StructureKind.OBJECT)
                }
            }
        }
    }
}
