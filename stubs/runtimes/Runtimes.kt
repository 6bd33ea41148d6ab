// Stands for DivKit's runtime, its expression evaluator, tree callback and variable subscription (DivKit is not served).
package runtimes

import app.rallafen.RallaFenHost
import expressions.TriggersController
import runtimetree.RuntimeTree

class DivRuntime(val evaluator: ExpressionEvaluator, val variableController: RallaFenHost, val triggersController: TriggersController?, val tree: RuntimeTree?) {
    var detached = false
}

class ExpressionEvaluator(val variables: Any?, val holder: Any?, val errorCollector: Any?, val callback: Any?)

class TreeCallback(val tree: RuntimeTree, val kind: Int)

class VariableSubscription(val controller: Any?, val name: String, val callback: Any?, val kind: Int) : observers.Disposable {
    override fun close() {}
}
