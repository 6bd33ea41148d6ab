// Obfuscated name in the tree for a merged class holding Jetpack Compose foundation's LazyColumn
// (the stand-in's, see README), and the exchange renderer's GET of a URL (J, which sends nothing here).
package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    /** LazyColumn, every parameter given (null for the defaults). */
    @JvmStatic fun H(modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
                     verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?,
                     userScrollEnabled: Boolean, content: LazyListScope.() -> Unit, composer: Composer?, changed: Int) =
        LazyColumn(modifier ?: Modifier, state, contentPadding ?: PaddingValues(), reverseLayout, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, content)

    @JvmStatic fun J(url: String?, listener: com.velvovik.adapters.exchange.rendering.bidding.loader.a_2?) {}
}
