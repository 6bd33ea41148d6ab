// Made-up names in the tree for Jetpack Compose runtime functions (the stand-in's, see README).
package runtime

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object RuntimeSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(block: Any, composer: androidx.compose.runtime.Composer, key: Any?) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer, 0)
}
