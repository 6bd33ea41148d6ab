// Stands for a holder of a context and a merged stats counter (not identified) that a merged factory of the tree reads.
package contexts

class ContextHolder(val context: Any?)

class DispatchStats(val kind: Int)
