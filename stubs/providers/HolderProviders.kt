// Made-up name in the tree for navigation-compose's SaveableStateProvider (the stand-in's, see README):
// the stand-in keeps no saved state per entry, so it runs the content.
package providers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Slots
import holders.SaveableHolder

object HolderProviders {
    @JvmStatic fun provide(holder: SaveableHolder, content: Any?, composer: Composer?, changed: Int) = Slots.run0(content)
}
