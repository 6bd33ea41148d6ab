// Obfuscated names in the tree for Jetpack Compose runtime types and functions (the stand-in's, see README).
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

typealias m_2 = androidx.compose.runtime.Composer
typealias q_2 = androidx.compose.runtime.ComposerImpl
typealias N0<T> = androidx.compose.runtime.State<T>
typealias Y_2<T> = androidx.compose.runtime.MutableState<T>
typealias V_2 = androidx.compose.runtime.MutableIntState
typealias O0_2 = androidx.compose.runtime.CompositionLocal<Any?>
typealias e0_2 = androidx.compose.runtime.CompositionLocalMap
typealias o_2 = androidx.compose.runtime.CompositionContext
typealias q0_2 = androidx.compose.runtime.Recomposer
typealias k0_2 = androidx.compose.runtime.RecomposerState

object l_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}

object Q_2 {
    @JvmField
    val h: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** Runtime functions as compiled callers call them. */
object d_2 {
    /** Updater.set: applies block to the current node with value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> U(block: Function2<*, T, *>, composer: Composer, value: T) {
        (composer as ComposerImpl).apply(value, block as Any.(T) -> Unit)
    }

    @JvmStatic
    fun Y(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> M(value: T, policy: SnapshotMutationPolicy<T>) = mutableStateOf(value, policy)

    @JvmStatic
    fun <T> F(calculation: () -> T) = derivedStateOf(calculation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any, composer: Composer, key: Any?) =
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit, composer, 0)

    @JvmStatic
    fun x(message: String): Nothing = throw IllegalStateException(message)
}
