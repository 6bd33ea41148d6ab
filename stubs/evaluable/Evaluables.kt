// Stands for DivKit's condition expression and its parse failure (DivKit is not served).
package evaluable

class ConditionEvaluable(val rawExpression: String) {
    fun getVariables(): List<String> = emptyList()
}

class EvaluableException(message: String, cause: Throwable? = null) : Exception(message, cause)
