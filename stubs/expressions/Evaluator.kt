// Stands for DivKit's expression evaluator pieces (DivKit is not served): an evaluable expression (eval with its evaluator),
// the value types, and a function's declared argument; EvaluationException is DivKit's evaluable exception (in evaluable).
package expressions

typealias EvaluationException = evaluable.EvaluableException

fun interface Evaluable {
    fun eval(evaluator: Any): Any?
}

enum class ValueType { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }

class FunctionArg(val type: ValueType)
