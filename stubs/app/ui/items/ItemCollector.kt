// Made-up names in the tree for Jetpack Compose foundation's context menu scope and colours (the stand-in's, see README).
package app.ui.items

import androidx.compose.runtime.Composer
import androidx.compose.ui.Slots

/** The colours a context menu's items are drawn with (the stand-in draws nothing). */
class ItemScope

/** A context menu's items, filled by its builder and composed in order with the menu's colours. */
class ItemCollector {
    @JvmField
    val items = ArrayList<Any>()

    fun render(colors: ItemScope, composer: Composer, changed: Int) = items.forEach { Slots.run1(it, colors) }
}
