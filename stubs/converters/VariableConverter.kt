// Stands for DivKit's converter of a variable model to a variable (DivKit is not served); the stand-in models hold no value to convert.
package converters

import divdata.DivVariable
import variables.Variable

object VariableConverter {
    @JvmStatic fun toVariable(variable: DivVariable): Variable = throw UnsupportedOperationException("DivKit is not in the build")
}
