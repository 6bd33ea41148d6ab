// Obfuscated names in the tree for DivKit's visibility-aware adapter (the stand-in's) and a holder of a collection (not identified).
package y9

typealias K_2 = divcollection.VisibleItemsAdapter

class f0_2(val f: MutableCollection<Any?>)
