// Made-up name in the tree for Kotlin's IntRange (a lazy list's nearest item range).
package ranges

typealias IndexRange = kotlin.ranges.IntRange
