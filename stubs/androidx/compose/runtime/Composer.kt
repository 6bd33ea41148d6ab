// Stand-in for Jetpack Compose's runtime (treated as the renderer, see README): a composer that keeps
// remembered values per group position and rebuilds a tree of plain nodes on every composition.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

/** Marks a composable function; without the Compose compiler it only documents intent. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
annotation class Immutable

/** What a composable function calls on its composer. */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap

    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun skipToGroupEnd()

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changed(value: Boolean): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T

    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    companion object {
        /** The value rememberedValue returns for a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }
    }
}

/** Lets a restart group say how to run it again; the stand-in recomposes from the root instead. */
interface ScopeUpdateScope {
    /** The block that would run the scope again (`updateBlock` in the tree's made-up names). */
    var updateBlock: Function2<*, *, *>?
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** Kept by a remembered value that wants to know when it enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Remaps the changed flags of a restarted call; the stand-in never skips, so they pass through. */
fun updateChangedFlags(flags: Int): Int = flags

/** One group of the composition: its key, its remembered slots and its child groups. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()
    var newChildren = ArrayList<Group>()
    var matched = BooleanArray(0)
    var inserting = true
    var slotIndex = 0
    var appendNext = false

    fun forget(pending: MutableList<RememberObserver>) {
        slots.forEach { if (it is RememberObserver) pending.add(it) }
        children.forEach { it.forget(pending) }
    }
}

/**
 * The stand-in's composer. Each pass runs the whole content again from the root (nothing is
 * skipped), matches groups by key so remembered values survive, and builds a new node tree.
 */
open class ComposerImpl internal constructor(val composition: Composition) : Composer {
    private val groups = ArrayList<Group>()
    private val nodes = ArrayList<LayoutNode>()
    private val locals = ArrayList<CompositionLocalMap>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()

    private val group get() = groups.last()

    /** The node new nodes are added to. */
    val currentNode: LayoutNode get() = nodes.last()

    internal fun compose(root: Group, rootNode: LayoutNode, rootLocals: CompositionLocalMap, content: (Composer, Int) -> Unit) {
        groups.clear(); nodes.clear(); locals.clear()
        root.inserting = root.children.isEmpty() && root.slots.isEmpty()
        groups.add(root)
        begin(root)
        nodes.add(rootNode)
        locals.add(rootLocals)
        val previous = current
        current = this
        try {
            content(this, 1)
        } finally {
            current = previous
        }
        end(root)
        // onAbandoned is never called, where Compose calls it for values of a composition dropped
        // before applying.
        forgotten.forEach { it.onForgotten() }
        remembered.forEach { it.onRemembered() }
        sideEffects.forEach { it() }
        forgotten.clear(); remembered.clear(); sideEffects.clear()
    }

    /** Runs effect once this pass has been applied. */
    fun sideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    internal fun dispose(root: Group) {
        root.forget(forgotten)
        forgotten.forEach { it.onForgotten() }
        forgotten.clear()
    }

    private fun begin(g: Group) {
        g.slotIndex = 0
        g.appendNext = false
        g.newChildren = ArrayList()
        g.matched = BooleanArray(g.children.size)
    }

    private fun end(g: Group) {
        g.children.forEachIndexed { i, child -> if (!g.matched[i]) child.forget(forgotten) }
        g.children = g.newChildren
        if (!g.inserting) {
            while (g.slots.size > g.slotIndex) {
                val dropped = g.slots.removeAt(g.slots.size - 1)
                if (dropped is RememberObserver) forgotten.add(dropped)
            }
        }
    }

    fun startGroup(key: Int) {
        val parent = group
        var found: Group? = null
        if (!parent.inserting) {
            for (i in parent.children.indices) {
                if (!parent.matched[i] && parent.children[i].key == key) {
                    parent.matched[i] = true
                    found = parent.children[i]
                    break
                }
            }
        }
        val g = found ?: Group(key)
        g.inserting = found == null
        parent.newChildren.add(g)
        groups.add(g)
        begin(g)
    }

    fun endGroup() {
        val g = groups.removeAt(groups.size - 1)
        end(g)
    }

    /**
     * Compose skips a group whose inputs are unchanged; here every group runs on every pass.
     */
    override val skipping: Boolean get() = false
    override val inserting: Boolean get() = group.inserting
    /**
     * A plain fold: keys 1 then 2 give (0*31+1)*31+2 = 33, unlike Compose's hash for the same
     * groups.
     */
    override val compoundKeyHash: Int get() = groups.fold(0) { acc, g -> acc * 31 + g.key }
    override val currentCompositionLocalMap: CompositionLocalMap get() = locals.last()

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(31 * key + dataKey.hashCode())
    override fun endMovableGroup() = endGroup()
    override fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    /**
     * Compose returns null when nothing read the scope and runs updateBlock to recompose it; here
     * a scope always comes back and updateBlock never runs.
     */
    override fun endRestartGroup(): ScopeUpdateScope {
        endGroup()
        return RestartScope()
    }

    /**
     * Compose jumps over the group's remaining slots and nodes; nothing is skipped here.
     */
    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val g = group
        if (g.inserting || g.slotIndex >= g.slots.size) {
            g.appendNext = true
            return Composer.Empty
        }
        return g.slots[g.slotIndex++]
    }

    override fun updateRememberedValue(value: Any?) {
        val g = group
        if (g.inserting || g.appendNext || g.slotIndex == 0) {
            g.slots.add(g.slotIndex++, value)
            g.appendNext = false
        } else {
            val old = g.slots.set(g.slotIndex - 1, value)
            if (old is RememberObserver && old !== value) forgotten.add(old)
        }
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === Composer.Empty || old != value) {
            val g = group
            if (g.inserting || g.appendNext) {
                g.slots.add(g.slotIndex++, value); g.appendNext = false
            } else {
                g.slots[g.slotIndex - 1] = value
            }
            return true
        }
        return false
    }

    override fun changed(value: Int) = changed(value as Any?)
    override fun changed(value: Long) = changed(value as Any?)
    override fun changed(value: Float) = changed(value as Any?)
    override fun changed(value: Double) = changed(value as Any?)
    override fun changed(value: Boolean) = changed(value as Any?)
    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === Composer.Empty || old !== value) {
            val g = group
            if (g.inserting || g.appendNext) {
                g.slots.add(g.slotIndex++, value); g.appendNext = false
            } else {
                g.slots[g.slotIndex - 1] = value
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T = locals.last().get(key)

    /** Runs content with the given composition locals provided. */
    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        locals.add(locals.last().plus(values))
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
        }
    }

    override fun startReusableNode() {}

    override fun <T> createNode(factory: () -> T) {
        // A result that is not a LayoutNode becomes an empty LayoutNode; Compose inserts what the
        // factory made.
        val node = factory() as? LayoutNode ?: LayoutNode()
        addNode(node)
    }

    /**
     * Compose reuses the node from the last pass; here a new empty node is made each time.
     */
    override fun useNode() = addNode(LayoutNode())

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
    }

    /**
     * Compose queues the change to run on the applier after composing; here block runs at once on
     * the current node.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (currentNode as T).block(value)
    }

    private fun addNode(node: LayoutNode) {
        currentNode.children.add(node)
        nodes.add(node)
    }

    /** Adds a node, runs content inside it (in a group of the given key) and closes it. */
    fun emit(node: LayoutNode, key: Int = node.kind.hashCode(), content: (() -> Unit)? = null) {
        startGroup(key)
        addNode(node)
        try {
            content?.invoke()
        } finally {
            endNode()
            endGroup()
        }
    }

    /** Runs block in a group keyed by a call site (or a lambda's class), so each site keeps its slots. */
    fun keyed(site: Any, block: () -> Unit) {
        startGroup(if (site is CallSite) site.hashCode() else site.javaClass.name.hashCode())
        try {
            block()
        } finally {
            endGroup()
        }
    }

    private class RestartScope : ScopeUpdateScope {
        override var updateBlock: Function2<*, *, *>? = null
        override fun updateScope(block: (Composer, Int) -> Unit) {
            updateBlock = block
        }
    }

    // The names the tree's compiled code calls the composer by (obfuscated `e0.q_2` and the
    // made-up runtime.ComposerImpl, runtime.ComposeHostImpl and
    // app.runtime.ComposerImpl), each forwarding to the real member.
    fun R(key: Int) = startReplaceableGroup(key)
    fun S(key: Int) = startReplaceGroup(key)
    fun p(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun V() = startReusableNode()
    fun <T> l(factory: () -> T) = createNode(factory)
    fun e0() = useNode()
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun G(): Any? = rememberedValue()
    fun b0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun x(): Boolean = skipping
    fun L() = skipToGroupEnd()
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun end(isNode: Boolean) = p(isNode)
    fun <T> readLocal(key: CompositionLocal<T>): T = consume(key)
    fun <T> read(key: CompositionLocal<T>): T = consume(key)
    fun canSkip(): Boolean = skipping
    fun isSkipping(): Boolean = skipping
    fun skip() = skipToGroupEnd()
    fun skipToEnd() = skipToGroupEnd()
    fun startNode() = startReusableNode()
    val keyHash: Int get() = compoundKeyHash
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun localMap(): CompositionLocalMap = currentCompositionLocalMap
    fun remembered(): Any? = rememberedValue()
    fun remember(value: Any?) = updateRememberedValue(value)

    // What an inlined ReusableContentHost (app/compose/lambda/ComposeLambda.kt kind 4, which no job
    // reaches) reads. The stand-in composes again from the root, so it keeps no slot reader position,
    // deferred changes, invalidations or reuse, and counts no nodes per group.
    val nodeCount: Int get() = 0
    val reader = SlotReader()
    val changeWriter = androidx.compose.runtime.changelist.ComposerChangeListWriter()
    val invalidations: List<Any> = emptyList()
    var reusing = false
    var reusingGroup = -1
    fun startReusableGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun skipReaderToGroupEnd() = skipToGroupEnd()

    companion object {
        /** The composer of the composition that is running on this thread, if any. */
        @JvmStatic
        var current: ComposerImpl? = null
            internal set

        @JvmStatic
        fun requireCurrent(): ComposerImpl = current ?: error("called outside a composition")
    }
}

/** The composer of the running composition, for composables called without one. */
val currentComposer: Composer get() = ComposerImpl.requireCurrent()

/** Remembers the value calculation gives, kept in a group of the calling site (the lambda's class). */
fun <T> remember(calculation: () -> T): T = rememberKeyed(calculation, null, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(calculation, arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberKeyed(calculation, arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(calculation, arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(calculation, keys, calculation)

/** Remembers in a group keyed by site; the value is calculated again when one of keys changed. */
@Suppress("UNCHECKED_CAST")
fun <T> rememberKeyed(site: Any, keys: Array<out Any?>?, calculation: () -> T): T {
    val composer = ComposerImpl.requireCurrent()
    var result: Any? = null
    composer.keyed(site) {
        var invalid = false
        keys?.forEach { if (composer.changed(it)) invalid = true }
        result = composer.rememberedValue()
        if (invalid || result === Composer.Empty) {
            result = calculation()
            composer.updateRememberedValue(result)
        }
    }
    return result as T
}

/** A key for a remember that has no lambda of its own: the first calling frame outside Compose. */
fun callSite(): Any {
    val frame = Throwable().stackTrace.firstOrNull { !it.className.startsWith("androidx.compose.") }
    return CallSite("${frame?.className}:${frame?.methodName}:${frame?.lineNumber}")
}

internal class CallSite(val name: String) {
    override fun hashCode() = name.hashCode()
}

/** Groups content under a key, as the compiler does for a call to key(). */
inline fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = ComposerImpl.requireCurrent()
    composer.startGroup(keys.contentHashCode())
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}
