// Stand-in for Jetpack Compose's runtime: observable state. A write that changes a value asks every
// live composition to run again (see Recomposer).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import kotlin.reflect.KProperty

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

/** The state object mutableStateOf makes. */
open class SnapshotMutableStateImpl<T>(
    value: T,
    val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : MutableState<T> {
    @Volatile
    private var current: T = value

    override fun getValue(): T = current

    override fun setValue(value: T) {
        // The write is seen at once everywhere, with no snapshot isolation. In Compose, a write
        // inside a snapshot is not seen elsewhere until that snapshot is applied.
        if (!policy.equivalent(current, value)) {
            current = value
            Recomposer.stateChanged()
        }
    }

    override fun toString() = "MutableState(value=$current)"
}

/**
 * This class is not Parcelable in this stub, though on Android the Compose class of this name
 * implements Parcelable.
 */
class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()) :
    SnapshotMutableStateImpl<T>(value, policy)

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

class ParcelableSnapshotMutableIntState(value: Int) : MutableIntState {
    private val state = SnapshotMutableStateImpl(value)
    override fun getIntValue(): Int = state.value
    override fun setIntValue(value: Int) {
        state.value = value
    }

    /** The obfuscated getter and setter of intValue. */
    fun i(): Int = intValue
    fun j(value: Int) {
        intValue = value
    }
}

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)

class ParcelableSnapshotMutableFloatState(value: Float) : MutableFloatState {
    private val state = SnapshotMutableStateImpl(value)
    override fun getFloatValue(): Float = state.value
    override fun setFloatValue(value: Float) {
        state.value = value
    }
}

fun mutableFloatStateOf(value: Float): MutableFloatState = ParcelableSnapshotMutableFloatState(value)

class ParcelableSnapshotMutableLongState(value: Long) : MutableLongState {
    private val state = SnapshotMutableStateImpl(value)
    override fun getLongValue(): Long = state.value
    override fun setLongValue(value: Long) {
        state.value = value
    }
}

fun mutableLongStateOf(value: Long): MutableLongState = ParcelableSnapshotMutableLongState(value)

/** A state whose value is calculated again on every read. */
private class DerivedState<T>(private val calculation: () -> T) : State<T> {
    override fun getValue(): T = calculation()
}

fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

/** Remembers a state that always holds the latest newValue; callbacks read it, so updating it recomposes nothing. */
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = rememberKeyed(callSite(), null) { UpdatedState(newValue) }
    state.latest = newValue
    return state
}

private class UpdatedState<T>(var latest: T) : State<T> {
    override fun getValue(): T = latest
}

/**
 * Runs every live composition again after a state change, on the main thread; changes that come
 * close together are run in one pass.
 */
object Recomposer {
    private val compositions = LinkedHashSet<Composition>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @Volatile
    private var scheduled = false

    internal fun register(composition: Composition) = synchronized(compositions) { compositions.add(composition) }

    internal fun unregister(composition: Composition) = synchronized(compositions) { compositions.remove(composition) }

    /** The compositions that are live now, oldest first. */
    fun live(): List<Composition> = synchronized(compositions) { compositions.toList() }

    /** The lock its state and pending changes are kept under (compiled b). */
    val b: Any get() = compositions
    /** Its state, always Idle here (compiled r). */
    val r = kotlinx.coroutines.flow.MutableStateFlow(RecomposerState.Idle)
    /** Changed state objects waiting for the next pass (compiled g). */
    val g = PendingChanges()
    /** The real Recomposer's shutdown state as the tree's merged lambdas name it (made-up name runtime.CompositionRunner); the stand-in never shuts down. */
    val stateLock: Any get() = b
    val stateFlow get() = r
    var runnerJob: kotlinx.coroutines.Job? = null
    var continuation: Any? = null
    var closeCause: Throwable? = null

    /** deriveStateLocked (compiled x): a pass is scheduled when changes wait; no continuation waits for work here. */
    fun x(): Any? {
        if (g.drain()) stateChanged()
        return null
    }

    class PendingChanges {
        private val items = LinkedHashSet<Any?>()
        /** add (compiled a). */
        fun a(element: Any?) = synchronized(items) { items.add(element) }
        fun drain(): Boolean = synchronized(items) { items.isNotEmpty().also { items.clear() } }
    }

    internal fun stateChanged() {
        if (scheduled || live().isEmpty()) return
        scheduled = true
        handler.post {
            scheduled = false
            // Every live composition runs again in full, unlike Compose, which reruns only the
            // scopes that read a changed state.
            live().forEach { it.recompose() }
        }
    }
}

/** The parent a composition can be given; the stand-in's compositions have none. */
abstract class CompositionContext

/** What the real Recomposer reports about itself; the stand-in's is always Idle. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** One composition: its content, its groups and the node tree its last pass built. */
class Composition(private val rootLocals: () -> CompositionLocalMap) {
    private val root = Group(0)
    private val composer = ComposerImpl(this)
    private var content: ((Composer, Int) -> Unit)? = null
    private var composing = false

    /** The root of the node tree the last pass built. */
    var tree: LayoutNode = LayoutNode("root")
        private set

    fun setContent(content: (Composer, Int) -> Unit) {
        this.content = content
        Recomposer.register(this)
        recompose()
    }

    fun recompose() {
        val body = content ?: return
        if (composing) {
            Recomposer.stateChanged()
            return
        }
        composing = true
        try {
            val next = LayoutNode("root")
            composer.compose(root, next, rootLocals(), body)
            tree = next
        } finally {
            composing = false
        }
    }

    fun dispose() {
        Recomposer.unregister(this)
        composer.dispose(root)
        content = null
    }
}
