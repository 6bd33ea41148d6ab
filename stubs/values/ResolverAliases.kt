// Made-up name in the tree for DivKit's expression resolver (the stand-in's).
package values

typealias PaddingValues = app.expressions.PaddingValues
