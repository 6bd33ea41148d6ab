// Made-up names in the tree for Jetpack Compose material3's modal bottom sheet pieces (the
// stand-in's, see README).
package sheet

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias SheetController = SheetState
typealias SheetPosition = SheetValue

/** hide() on the sheet. */
class HideSheetTask(private val sheet: SheetState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}

/** expand() on the sheet. */
class ExpandSheetTask(private val sheet: SheetState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.expand()
}

/** Calls onDismiss once the sheet is no longer visible (kind 0). */
class DismissOnHidden(private val sheet: SheetState, private val onDismiss: () -> Unit, private val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible) onDismiss()
    }
}
