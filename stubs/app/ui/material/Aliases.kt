// Made-up names in the tree for Jetpack Compose material3 (the stand-in's, see README).
package app.ui.material

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

typealias Typography = androidx.compose.material3.Typography

object TypographyLocals {
    @JvmField
    val current = LocalTypography
}

/** Text as compiled callers call it. */
object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
             fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
             composer: Composer?, changed: Int, changed1: Int, default: Int) =
        b0.R2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}

/** DropdownMenuItem as compiled callers call it (enabled is a placeholder for its default). */
object RowScopeInstance {
    /**
     * Colours, content padding and interaction source are dropped too, so the item keeps
     * material3's defaults for them whatever the caller passes.
     */
    @JvmStatic
    fun item(text: Any?, onClick: Any, modifier: Modifier?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
             colors: Any?, contentPadding: Any?, interactionSource: Any?, composer: Composer?, changed: Int) =
        DropdownMenuItem({ Slots.run0(text) }, { (onClick as Function0<*>).invoke() }, modifier ?: Modifier, leadingIcon?.let { { Slots.run0(it) } },
            trailingIcon?.let { { Slots.run0(it) } })
}
