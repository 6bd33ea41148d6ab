// Stands for DivKit's binding context (DivKit is not served): the data, its resolver and the bound parent.
package app.dispatch2

import app.divdata.DivData
import app.expressions.PaddingValues

class DivContextImpl(
    val divData: DivData,
    val resolver: PaddingValues,
    val parent: Any?,
    val view: Any?,
    val depth: Int,
)
