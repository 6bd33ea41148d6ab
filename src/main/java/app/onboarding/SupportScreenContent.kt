/*
 * Builds the composable pieces of the support screen, chosen by kind. Kind 0 draws the screen body
 * from the card state's supportLinks and the current context. Kind 1 draws a back button whose
 * click pops the back stack. Any other kind draws the top bar. The bar nests a kind 1 instance as
 * its navigation icon, so this class serves both the bar and its back button.
 */
package app.onboarding

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.chat.ui.SupportComposables
import app.paywall2.CardState
import app.support.SupportScreenComposable
import b0.G0_2
import b0.O_2
import b0.W2_2
import y0.P_2

internal class SupportScreenContent(
    private val viewModel: CardState,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** Draws the support screen body, its back button or its top bar, depending on the kind. */
    public override operator fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SupportScreenComposable.show(this.viewModel.supportLinks.value, composer.consume(LocalContext), this.viewModel, composer, 0x240)
            }
            1 -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 5 has no branch of its own in NavigationAction, so it takes the else branch
                // and calls popBackStack().
                val action = NavigationAction(this.viewModel, 5)
                // The NavigationAction built above is the first argument here, so it runs when the
                // button is clicked.
                G0_2.h(action, null, false, null, null, SupportComposables.backIcon, composer, 196608, 30)
            }
            else -> if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A new kind 1 instance is made on each pass and handed to m0.c_2.b with a fixed
                // number, and the result becomes the bar's navigation icon.
                val navigationIcon = m0.c_2.b(2107229633, composer, SupportScreenContent(this.viewModel, 1))
                val containerColor = P_2.d(0xFF008882)
                val contentColor = y0.t_2.i
                val colorScheme = composer.consume(LocalColorScheme)
                // Colors are cached on the color scheme after first use
                var colors = colorScheme.N
                if (colors == null) {
                    colors = W2_2(
                        O_2.c(colorScheme, 35),
                        O_2.c(colorScheme, d0.x_2.c),
                        O_2.c(colorScheme, d0.x_2.b),
                        O_2.c(colorScheme, d0.x_2.a),
                        O_2.c(colorScheme, d0.x_2.d),
                    )
                    colorScheme.N = colors
                }
                // colors.a gets the container value built from 0xFF008882 and the same
                // contentColor four times, so every content slot of the bar shares one color.
                b0.v.a(null, navigationIcon, null, 0.0f, null, colors.a(containerColor, contentColor, contentColor, contentColor, contentColor), composer, 390)
            }
        }
    }
}
