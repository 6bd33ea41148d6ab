// A dialog composable (made-up holder name; state, title, text, onDismiss) that the tree names but doesn't hold:
// nothing in the build shows it, so it emits nothing.
package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState

object DialogUtils {
    @JvmStatic fun showToggle(state: ParcelableSnapshotMutableState<*>, title: String, text: String, onDismiss: () -> Unit, composer: Composer, changed: Int, defaults: Int) {}
}
