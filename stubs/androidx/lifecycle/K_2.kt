// Stands for lifecycle-process's ProcessLifecycleOwner (not in the build; its fields are private): the counters and flags its
// delayed pause/stop step reads, and its registry (h; e hands an event to the real LifecycleRegistry).
package androidx.lifecycle

class K_2(@JvmField val h: Registry) {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = true
    @JvmField var f = true

    class Registry(val registry: LifecycleRegistry) {
        fun e(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)
    }
}
