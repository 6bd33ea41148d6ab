// Stand-in for Jetpack Compose's runtime: composition locals, effects and coroutine scopes.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CompositionLocal<out T>(internal val defaultFactory: () -> T) {
    /** The value provided nearest to the running composable, or the default. */
    val current: T get() = ComposerImpl.requireCurrent().consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * Overrides exactly as provides does in this stub; in Compose, providesDefault takes effect
     * only where no value is already provided.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/**
 * policy is ignored, so the local is made exactly as staticCompositionLocalOf makes it.
 */
fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** The values provided at one point of the composition. */
class CompositionLocalMap internal constructor(private val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultFactory()

    fun plus(provided: Array<out ProvidedValue<*>>): CompositionLocalMap =
        CompositionLocalMap(values + provided.map { it.compositionLocal to it.value })

    companion object {
        val Empty = CompositionLocalMap(emptyMap())

        fun of(vararg provided: ProvidedValue<*>) = Empty.plus(provided)
    }
}

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    ComposerImpl.requireCurrent().provide(values, content)
}

/** Runs content in the composition: the stand-in's CompositionLocalProvider for compiled callers. */
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    (composer as ComposerImpl).provide(values) { content(composer, 0) }
}

/** Launches block when it enters the composition, and again when its keys change. */
private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        // Launches in a new scope on Dispatchers.Main, where Compose's LaunchedEffect uses the
        // composition's own coroutine context.
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }

    override fun onAbandoned() {}
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberKeyed(block, keys) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberKeyed(block, arrayOf(key1)) { LaunchedEffectImpl(block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    rememberKeyed(block, arrayOf(key1, key2)) { LaunchedEffectImpl(block) }
}

/** The effect a compiled caller hands over: remembered with its key. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.keyed(block) {
        val invalid = impl.changed(key1)
        val remembered = impl.rememberedValue()
        if (invalid || remembered === Composer.Empty) impl.updateRememberedValue(LaunchedEffectImpl(block))
    }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

private class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(effect, keys) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    rememberKeyed(effect, arrayOf(key1)) { DisposableEffectImpl(effect) }
}

/** Runs effect after every composition pass. */
fun SideEffect(effect: () -> Unit) = ComposerImpl.requireCurrent().sideEffect(effect)

/** A coroutine scope that lives as long as its place in the composition, on the main thread. */
class RememberedCoroutineScope(context: CoroutineContext) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = context + SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope =
    rememberKeyed(callSite(), null) { RememberedCoroutineScope(getContext()) }
