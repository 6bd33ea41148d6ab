// Stands for DivKit's state path (DivKit is not served): the root id and the ids below it.
package divpath

class StatePath(val rootId: Long, val ids: List<String> = emptyList()) {
    fun append(id: String): StatePath = StatePath(rootId, ids + id)
}
