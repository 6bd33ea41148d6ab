// Stands for a store of boolean settings that a merged runnable of the tree clears one of (its library is not identified).
package settings

interface SettingsStore {
    fun put(key: String, value: Boolean)
}
