// The second input card's composable (made-up holder name app.state.AppState): the tree holds its card content
// (app/imagepicker/TextFieldCard.kt) and its restart lambda, not its body; nothing in the build shows it, so it only compiles.
package app.state

import android.content.Context
import androidx.compose.runtime.Composer
import app.paywall2.CardState

object AppState {
    @JvmStatic fun EditorCard(state: CardState, text: String, context: Context, showProgress: Boolean, iconsVisible: Boolean, maxLength: Int,
        languageCode: String, hint: String, onText: (String) -> Unit, composer: Composer?, changed: Int) {}
}
