// Stands for Firebase Sessions' lifecycle client's send step (Firebase Sessions is not in the build): made with the client and
// the queued messages; it sends nothing.
package w7

import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class T_2(val client: Any?, val messages: List<Message>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
