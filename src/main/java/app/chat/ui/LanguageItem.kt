/*
 * Draws one language's name as a dropdown item's text. Both kind values render language.name, so
 * kind changes nothing here, and the item shows name while a pick stores visibleName for the
 * label.
 */
package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.seldatro.english.grammar.models.TranslateLanguage
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LanguageItem(
    private val language: TranslateLanguage,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, _changed: Int) {
        when (kind) {
            0 -> Text(text = language.name)
            else -> Text(text = language.name)
        }
    }
}
