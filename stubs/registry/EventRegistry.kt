// Stands for a library's event registry (not identified; DispatchingFunction's case 16 reads it): each event's dependent
// ids, a cache by id and the observers by id.
package registry

class EventRegistry {
    val dependencies: MutableMap<String, List<Any?>> = HashMap()
    val cache: MutableMap<Any?, Any?> = HashMap()
    val observers: MutableMap<Any?, Iterable<*>> = HashMap()
}
