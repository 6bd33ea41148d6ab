// Stands for DivKit's variable observer that hands a change on to another observer (DivKit is not served).
package callbacks

import variables.Variable

class ContinuationCallback(val owner: Any?, val observer: (Variable) -> Unit) : (Variable) -> Unit {
    override fun invoke(variable: Variable) = observer(variable)
}
