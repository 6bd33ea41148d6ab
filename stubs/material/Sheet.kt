// Made-up names in the tree for Jetpack Compose material3's modal bottom sheet pieces (the
// stand-in's, see README): the coroutine bodies and completion handlers its callbacks launch.
package material

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** settle(velocity) on the sheet. */
class SheetAnimation(private val sheet: SheetState, private val velocity: Float, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.settle(velocity)
}

/** Calls onDismiss once the sheet is no longer visible (kind 1). */
class SheetCompletion(private val sheet: SheetState, private val onDismiss: Function0<*>, private val kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible) onDismiss()
    }
}
