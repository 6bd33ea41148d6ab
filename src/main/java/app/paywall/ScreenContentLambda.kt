/*
 * Acts as a composable body whose behaviour kind fixes at construction: 0 shows the top-level app
 * content, 1 shows a navigation destination taken from the back-stack arguments, and any other
 * value shows one button of a writing-style list. The stored values are cast per kind.
 * capturedValue must be the MainActivity for kinds 0 and 1 and a List<Style> otherwise, and
 * extraState must be a NavHostController or a WriterViewModel to match. A mismatch throws
 * ClassCastException.
 */
package app.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.paywall2.WriterViewModel
import com.seldatro.english.grammar.MainActivity
import com.seldatro.english.grammar.models.Style

class ScreenContentLambda (
    private val kind: Int,
    private val capturedValue: Any,
    private val extraState: Any,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(
        scope: Any?,
        argument: Any?,
        composer: Any?,
        changed: Any?
    ) {
        when (kind) {
            0 -> {
                // While the paywall flag is set, the settings screen replaces the main flow and
                // startup is not launched.
                if (isPaywallVisible.value) {
                    SettingsScreen(
                        (capturedValue as MainActivity).mainViewModel,
                        composer as Composer,
                        8
                    )
                } else {
                    val activity = capturedValue as MainActivity
                    // Keyed on Unit, so startup runs once when this branch enters composition and
                    // is not relaunched on recomposition. It runs again if the branch leaves and
                    // re-enters, for example after the paywall flag toggles.
                    LaunchedEffect(Unit) {
                        activity.startup()
                    }
                    MainFlow(
                        activity.mainViewModel,
                        activity.writerViewModel,
                        activity.correctorViewModel,
                        activity.translateViewModel,
                        extraState as NavHostController,
                        composer as Composer,
                        37448
                    )
                }
            }

            1 -> {
                // If the arguments bundle or the key is missing, destination is null and goes to
                // ContentRoute unchanged.
                val destination: String? = (argument as NavBackStackEntry).arguments?.getString("targetScreen")
                val activity = capturedValue as MainActivity
                ContentRoute(
                    activity.correctorViewModel,
                    activity.translateViewModel,
                    activity.writerViewModel,
                    destination,
                    extraState as NavHostController,
                    activity.mainViewModel,
                    composer as Composer,
                    295496
                )
            }

            else -> {
                // List item: one button per writing style, the selected one highlighted.
                val index = (argument as Number).toInt()
                // argument is the list position, and a position outside the list throws
                // IndexOutOfBoundsException.
                val style = (capturedValue as List<Style>)[index]
                val writerViewModel = extraState as WriterViewModel
                // The highlight compares the selected index with the style's own index field
                // rather than its list position, so it follows style.index even if the list is
                // reordered.
                val containerColor = if (writerViewModel.selectedStyleIndex.value == style.index) {
                    MaterialTheme.colorScheme.primary
                } else {
                    Color.White
                }
                Button(
                    onClick = { writerViewModel.selectStyle(style) },
                    modifier = Modifier.padding(
                        start = 5.dp,
                        end = 5.dp
                    ),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(containerColor = containerColor)
                ) {
                    Text(text = style.name)
                }
            }
        }
    }
}
