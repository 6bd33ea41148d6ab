// Made-up names in the tree for DivKit's expression resolver and expression list (the stand-ins').
package expressions

typealias ExpressionResolver = ValueResolver
typealias ExpressionList = ValueExpression<List<*>>
