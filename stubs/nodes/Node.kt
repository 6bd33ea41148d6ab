// Stands for a library's node that DispatchingFunction's case 21 tests by its value rand (not identified).
package nodes

class Node(val rand: Any?)
