// Stands for pieces the tree's merged lambda adds to a statement list (not identified): a list and its kind.
package sa

class l_2(val items: List<*>, val kind: k_2)

enum class k_2 { h }
