// Stand-in for Jetpack Compose's saveable runtime (see README): a saver keeps its two functions;
// a saveable value is remembered (the stand-in host never recreates the process).
package androidx.compose.runtime.saveable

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

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
    rememberKeyed(init, inputs, init)
