/*
 * Renders one mode button's label, chosen by kind. The label uses the active color when the
 * writer's current mode matches that button and the inactive color otherwise.
 */
package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.seldatro.english.grammar.R
import graphics.ColorValues
import viewmodel.WriterViewModel

class ModeButtonContent(private val state: WriterViewModel, private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope): Unit {
        when (kind) {
            0 -> Text(text = stringResource(R.string.prompt), color = if (state.currentMode() == 0) ColorValues.activeText else ColorValues.inactiveText)
            1 -> Text(text = stringResource(R.string.E_mail), color = if (state.currentMode() == 1) ColorValues.activeText else ColorValues.inactiveText)
            else -> Text(text = stringResource(R.string.condition), color = if (state.currentMode() == 2) ColorValues.activeText else ColorValues.inactiveText)
        }
    }
}
