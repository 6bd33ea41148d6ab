// Made-up names in the tree for Jetpack Compose runtime functions (the stand-in's, see README).
package app.runtime

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext

/** Runtime functions as compiled callers call them. */
object ComposeRuntime {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> update(block: Function2<*, T, *>, composer: Composer, value: T) = e0.d_2.U(block, composer, value)

    @JvmStatic
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>) = mutableStateOf(value, policy)

    @JvmStatic
    fun <T> derivedState(calculation: () -> T) = derivedStateOf(calculation)

    @JvmStatic
    fun <T> updatedState(value: T, composer: Composer) = rememberUpdatedState(value)

    /** createCompositionCoroutineScope: the caller remembers it in a [ScopeHolder]. */
    @JvmStatic
    fun coroutineScope(composer: Composer): CoroutineScope = RememberedCoroutineScope(EmptyCoroutineContext)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: Any, composer: Composer, key: Any?) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer, 0)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
}

/** rememberCoroutineScope's remembered holder: cancels the scope when it leaves the composition. */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}

object SharedConstants {
    @JvmField
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
