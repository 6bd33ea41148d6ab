// Made-up name in the tree (obfuscated `D6.b_2`) for a merged class of Jetpack Compose helpers:
// verticalScroll, rememberScrollState and alpha (the stand-in's, see README).
package app.ui.layout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.HiddenElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object SizeModifiers {
    /** verticalScroll with its default mask (bit 1 enabled, bit 2 flingBehavior, bit 3 reverseScrolling). */
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, mask and 2 != 0 || enabled)

    /** alpha: a fully transparent node is left out of the printed tree. */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier =
        if (alpha == 0f) modifier then HiddenElement else modifier.element("alpha", alpha)

    /**
     * Any fling behaviour or reverse scrolling the caller passed is dropped; Compose's defaults
     * always apply, whatever the mask holds.
     */
    @JvmStatic fun R(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier = scroll(modifier, state, enabled, mask)
    @JvmStatic fun M(composer: Composer?): ScrollState = rememberScrollState()
    @JvmStatic fun h(modifier: Modifier, alpha: Float): Modifier = alpha(modifier, alpha)
    /** R8 moved the input card's composable here too (the tree's AppState.showImageCropper, probably). */
    @JvmStatic fun InputCard(state: app.paywall2.CardState, text: String, context: android.content.Context, showUnlock: Boolean, iconsVisible: Boolean, maxLength: Int, iconsTint: String,
        placeHolder: String, onText: (String) -> Unit, composer: Composer?, changed: Int) =
        app.ads.util.AppState.showImageCropper(state, text, context, showUnlock, iconsVisible, maxLength, iconsTint, placeHolder, onText)
}
