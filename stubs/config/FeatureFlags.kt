// Stands for a Facebook SDK feature the tree's merged callback switches on (not used by the app): whether it is on and its start-up.
package config

object FeatureFlags {
    @JvmField var enabled = false
    @JvmField var initialized = false

    @JvmStatic fun initialize() {
        initialized = true
    }
}
