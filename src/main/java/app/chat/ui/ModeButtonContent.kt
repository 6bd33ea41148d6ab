package app.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.seldatro.english.grammar.R
import graphics.ColorValues
import material.TextComposable
import resources.FontFileReader
import viewmodel.WriterViewModel

class ModeButtonContent(private val state: WriterViewModel, private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope): Unit {
        // Each kind shows one mode's label, highlighted only while that mode is current; kinds
        // other than 0 and 1 act as mode 2.
        when (kind) {
            0 -> TextComposable(text = FontFileReader.load(R.string.prompt), color = if (state.currentMode() == 0) ColorValues.activeText else ColorValues.inactiveText)
            1 -> TextComposable(text = FontFileReader.load(R.string.E_mail), color = if (state.currentMode() == 1) ColorValues.activeText else ColorValues.inactiveText)
            else -> TextComposable(text = FontFileReader.load(R.string.condition), color = if (state.currentMode() == 2) ColorValues.activeText else ColorValues.inactiveText)
        }
    }
}
