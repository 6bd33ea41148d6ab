// Stands for DivKit's error collector and triggers controller (DivKit is not served).
package expressions

fun interface ErrorCollector {
    fun logError(error: Throwable)
}

class TriggersController(
    val variableController: Any?, val evaluator: Any?, val holder: Any?, val errorCollector: Any?, val actionHandler: Any?
) {
    var currentTriggers: Any? = null
    var binding: Any? = null
    val triggersByList: Any = LinkedHashMap<Any?, Any?>()

    fun unbind() {}

    fun bind(binding: observers.TriggerBinding) {}
}
