package placeholders

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.paywall2.CardState

/** The input field's placeholder: the hint, grey, lighter on the dark theme. */
class HintPlaceholder(
    private val helper: CardState,
    private val darkTheme: Boolean,
    private val hint: String,
) : (e0.m_2, Int) -> Unit {
    /**
     * Composer and changed are ignored; LightGray keeps the hint readable on a dark background.
     */
    override fun invoke(composer: e0.m_2, changed: Int) {
        Text(hint, color = if (darkTheme) Color.LightGray else Color.Gray)
    }
}
