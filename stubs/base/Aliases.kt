// Made-up names in the tree for Kotlin's Unit (the tree's DispatchContext) and NoWhenBranchMatchedException.
package base

typealias DispatchContext = common.DispatchContext
typealias UnknownStateException = kotlin.NoWhenBranchMatchedException
