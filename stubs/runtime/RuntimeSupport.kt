// Made-up names in the tree for Jetpack Compose runtime functions (the stand-in's, see README).
package runtime

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object RuntimeSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(block: Any, composer: androidx.compose.runtime.Composer, key: Any?) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer, 0)

    /** Updater.set, composeRuntimeError and DisposableEffect. */
    @JvmStatic fun <T> update(block: Function2<*, T, *>, composer: androidx.compose.runtime.Composer, value: T) = e0.d_2.U(block, composer, value)
    @JvmStatic fun fail(message: String): Nothing = e0.d_2.x(message)
    @JvmStatic fun disposableEffect(key: Any?, effect: Any, composer: androidx.compose.runtime.Composer) =
        app.runtime.ComposeRuntime.disposableEffect(key, effect as Function1<*, *>, composer)

    /** Drops the invalidations in a group range; the stand-in composer keeps none. */
    @JvmStatic fun removeRange(invalidations: List<Any>, start: Int, end: Int) {}

    /** composeRuntimeError, as other callers name it. */
    @JvmStatic fun raiseError(message: String): Nothing = fail(message)
}

/** DisposableEffect(key) as the tree names it. */
@Suppress("UNCHECKED_CAST")
fun KeyedEffect(key: Any?, effect: Any) =
    androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
