// Made-up name in the tree for a Kotlin function of one value (a row filter).
package filters

typealias RowFilter = (Any?) -> Any?
