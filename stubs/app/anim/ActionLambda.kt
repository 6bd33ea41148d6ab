// Made-up name in the tree for a Jetpack Compose material3 piece (the stand-in's, see README): the snackbar
// host's fade-out end, which drops the message that faded out.
package app.anim

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.internal.FadeInFadeOutState

class ActionLambda(private val kind: Int, private val item: SnackbarData, private val actions: FadeInFadeOutState<SnackbarData>) : () -> Unit {
    override fun invoke() {
        actions.items.remove(item)
    }
}
