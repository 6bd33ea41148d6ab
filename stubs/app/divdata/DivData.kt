// Stands for DivKit's data and variable values (DivKit is not served): typed values holding an expression, templates holding raw content; DivTabsData is the tabs model.
package app.divdata

import app.expressions.PaddingValues

class DivData(val logId: String, val variables: List<*>? = null, val triggers: List<*>? = null)

/** An expression evaluated against a resolver. */
fun interface Expression {
    fun evaluate(resolver: PaddingValues): Any?
}

class ValueData(val expression: Expression)

class TemplateData(val content: Any?)

sealed class DivValue

class ColorValue(val data: ValueData) : DivValue()
class NumberValue(val data: ValueData) : DivValue()
class BooleanValue(val data: ValueData) : DivValue()
class UrlValue(val data: ValueData) : DivValue()
class StringValue(val data: ValueData) : DivValue()
class ArrayValue(val data: ValueData) : DivValue()
class DictValue(val data: ValueData) : DivValue()
class TemplateValue(val data: TemplateData) : DivValue()

typealias DivTabsData = com.yandex.div2.DivTabs
