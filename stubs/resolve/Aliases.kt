// Made-up name in the tree for the expression resolver (the DivKit stand-in's, see README).
package resolve

typealias ValueResolver = expressions.ValueResolver
