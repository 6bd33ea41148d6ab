// Stands for DivKit's data, variable values and tabs element (DivKit is not served): typed values holding an expression, templates holding raw content.
package app.divdata

import app.expressions.PaddingValues

class DivData(val logId: String)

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

/** A tabs element: its items and the styles of its divider and titles. */
class DivTabsData(val items: List<*>, val dividerStyle: Any?, val titleStyle: Any?)
