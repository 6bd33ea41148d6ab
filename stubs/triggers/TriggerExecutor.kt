// Stands for DivKit's trigger executor (DivKit is not served): a condition and the actions it runs.
package triggers

class TriggerExecutor(
    val rawExpression: String, val condition: Any?, val holder: Any?, val actions: List<*>?, val mode: Any?,
    val evaluator: Any?, val variableController: Any?, val errorCollector: Any?, val actionHandler: Any?
)
