// Stands for DivKit's expression function (DivKit is not served): its declared arguments.
package functions

interface ExprFunction {
    fun declaredArgs(): List<expressions.FunctionArg>
}
