// Stands for DivKit's select div and its options (DivKit is not served): the options (x); an option's text (a) and value (b).
package ya

import expressions.ValueExpression

class b6_2(@JvmField val x: List<Z5_2>)

class Z5_2(@JvmField val a: ValueExpression<String>?, @JvmField val b: ValueExpression<String>)
