// Stand-in for Jetpack Compose's saveable runtime (see README): a saver keeps its two functions;
// a saveable value is remembered (the stand-in host never recreates the process), and kept for the
// back stack entry that NavHost composes while that entry stays on the back stack.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSite
import androidx.compose.runtime.rememberKeyed

interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

/** What a saveable value is saved through: the registry of its composition (compiled c), if any. */
class SaveableHolder(var registry: SaveableStateRegistry?) : SaverScope {
    val c: SaveableStateRegistry? get() = registry
    override fun canBeSaved(value: Any) = registry?.canBeSaved(value) ?: true
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

fun <Original, Saveable : Any> Saver(save: SaverScope.(Original) -> Saveable?, restore: (Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original) = save.invoke(this, value)
        override fun restore(value: Saveable) = restore.invoke(value)
    }

@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = Saver({ it }, { it as T })

/** The saved values of the back stack entry that NavHost is composing, by where they are remembered; null outside one. */
var entrySavedValues: MutableMap<Any, Any?>? = null
    set(value) { field = value; seen.clear() }

/** How often each place was remembered at in this pass, so that calls beside each other keep apart. */
private val seen = HashMap<Any, Int>()

/**
 * The saver is ignored: values are kept as they are, where the real rememberSaveable saves and
 * restores them through it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T {
    val saved = entrySavedValues ?: return rememberKeyed(init, inputs, init)
    val place = listOf(key ?: ComposerImpl.requireCurrent().compoundKeyHash, init.javaClass.name, inputs.toList())
    val at = place to seen.merge(place, 1, Int::plus)
    val value = rememberKeyed(init, inputs) { if (at in saved) saved[at] as T else init() }
    saved[at] = value
    return value
}
