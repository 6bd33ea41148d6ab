// Made-up name in the tree for DivKit's expression resolver (the stand-in in expressions).
package expression

typealias ExpressionResolver = expressions.ValueResolver
