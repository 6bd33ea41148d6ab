/*
 * A suspending action that reads messageState at invocation time and passes the
 * first_pasted_message string to k2_2.b.
 */
package app.imagepicker

import android.content.Context
import androidx.compose.runtime.MutableState
import b0.k2_2
import com.seldatro.english.grammar.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateMessageAction(
    val messageState: MutableState<k2_2>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {
    // Shows the message through the host state held in messageState.
    override suspend fun invoke(scope: CoroutineScope) {
        val hostState = messageState.value
        val message = context.getString(R.string.first_pasted_message)
        // If k2_2.b returns COROUTINE_SUSPENDED, invoke waits until the continuation resumes; any
        // other value returns at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            k2_2.b(hostState, message, continuation)
        }
    }
}
