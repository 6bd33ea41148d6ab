package ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.foundation.isSystemInDarkTheme
import app.ui.ComposeContentLambda
import com.seldatro.english.grammar.MainActivity
import lambdas.ComposableLambdas
import theme.SurfaceLayout

/**
 * The activity's content (kind 2): the app's theme (dark with the system's dark mode) around a
 * scaffold whose content is the navigation (ComposeContentLambda kind 9).
 */
class ContentLambda(private val captured: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The cast throws ClassCastException unless this was built with the activity as its
        // captured value.
        val activity = captured as MainActivity
        // The system's dark mode picks the default dark scheme; otherwise the default light one is
        // used.
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
            SurfaceLayout.render(
                null, null, null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.create(-1420402426, composer, ComposeContentLambda(activity, 9)),
                composer, 805306368, 511,
            )
        }
    }
}
