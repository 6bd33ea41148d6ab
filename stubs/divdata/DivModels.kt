// Stands for DivKit's variable and trigger models and a block's border and fill (DivKit is not served).
package divdata

import expressions.ValueResolver

/** An expression the block's fields hold. */
fun interface Expr {
    fun evaluate(resolver: ValueResolver?): Any?
}

abstract class DivVariable
class StringDivVariable : DivVariable()
class IntegerDivVariable : DivVariable()
class BooleanDivVariable : DivVariable()
class NumberDivVariable : DivVariable()
class ColorDivVariable : DivVariable()
class UrlDivVariable : DivVariable()
class DictDivVariable : DivVariable()
class ArrayDivVariable : DivVariable()

class DivTrigger(val condition: Condition, val actions: List<*>?, val mode: Any?) {
    fun interface Condition {
        fun getRawValue(): Any
    }
}

class BorderSpec(val cornerRadius: Expr?, val stroke: Stroke?) {
    class Stroke(val color: Expr?, val width: Expr?)
}

class FillSpec(val background: Any?)

class SolidBackground(val color: Expr)

typealias DivData = app.divdata.DivData
