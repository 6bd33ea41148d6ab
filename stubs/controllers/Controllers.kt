// Stands for DivKit's variable controllers and sources (DivKit is not served): how variables are found, declared and observed.
package controllers

import callbacks.ContinuationCallback
import expressions.ErrorCollector
import observers.Disposable
import variables.Variable

interface VariableController {
    fun findVariable(name: String): Variable?
    fun clearObservers()
    fun get(name: String): Any?
    fun refreshObservers()
    fun observeVariable(name: String, errorCollector: ErrorCollector?, onChanged: ContinuationCallback): Disposable
    fun addListener(observer: (Variable) -> Unit)
    fun declareVariable(variable: Variable)
}

interface VariableSource {
    fun findVariable(name: String): Variable?
    fun observeChanges(observer: ControllerObserver)
    fun observeValues(observer: ControllerObserver)
    fun observeDeclarations(observer: ControllerObserver)
    fun removeChangesObserver(observer: ControllerObserver)
    fun removeDeclarationsObserver(observer: ControllerObserver)
}

/** A controller's observer of its sources: kind 1 changes and values, 0 declarations. */
class ControllerObserver(val controller: Any?, val kind: Int)

class DivVariableController(val variableSource: VariableSource)

class GlobalVariableController(val variableSource: VariableSource)
