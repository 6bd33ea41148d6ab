// Obfuscated name in the tree for DivKit's expression resolver (the stand-in in expressions).
package na

typealias h_2 = expressions.ValueResolver
