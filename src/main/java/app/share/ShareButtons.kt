/*
 * Draws one share target as a tappable column with an icon above its caption.
 */
package app.share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ShareButtons {
    /** One share target: its icon over its name, [padding] dp around them; a tap runs [onClick]. */
    @JvmStatic
    fun button(icon: Int, label: String, onClick: () -> Unit, padding: Float, composer: Composer, changed: Int) =
        Column(Modifier.padding(padding.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            // The label doubles as the icon's content description, so accessibility services
            // announce the same text the caption shows, at a fixed icon size.
            Icon(painterResource(icon), label, Modifier.size(40.dp))
            Text(label)
        }
}
