// Stand-in for Jetpack Compose's saveable runtime (see README): the registry local and the holder
// that keeps saved states per key.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.staticCompositionLocalOf

/** Where saveable values register to be saved. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean

    /** canBeSaved (compiled d). */
    fun d(value: Any) = canBeSaved(value)
}

val LocalSaveableStateRegistry = staticCompositionLocalOf<SaveableStateRegistry?> { null }

/** The saved states per key, with the registry of the composition it runs in. */
class SaveableStateHolderImpl(private val savedStates: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) {
    var parentSaveableStateRegistry: SaveableStateRegistry? = null

    var c: SaveableStateRegistry?
        get() = parentSaveableStateRegistry
        set(value) { parentSaveableStateRegistry = value }

    /** The registry holders of the keys in composition and the states saved for the others (made-up names registered, restored). */
    val registered = mutableMapOf<Any?, RegistryHolder>()
    @Suppress("UNCHECKED_CAST")
    val restored: MutableMap<Any?, Map<String, List<Any?>>> get() = savedStates as MutableMap<Any?, Map<String, List<Any?>>>

    class RegistryHolder(val key: Any)

    companion object {
        // Saves only savedStates; the real saver also saves the states of keys still in
        // composition.
        @JvmField val Saver: Saver<SaveableStateHolderImpl, MutableMap<Any, Map<String, List<Any?>>>> =
            Saver({ it.savedStates }, { SaveableStateHolderImpl(it) })
        @JvmField val d = Saver
    }
}
