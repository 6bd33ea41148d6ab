// Made-up names in the tree for Jetpack Compose runtime functions (the stand-in's, see README).
package runtime

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object RuntimeSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(block: Any, composer: androidx.compose.runtime.Composer, key: Any?) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer, 0)

    /** composeRuntimeError: a misuse of the runtime's internal API. */
    @JvmStatic
    fun raiseError(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}
