// Merged classes the tree's app.ui2.ActionLambda returns (kind 1 of A0_2, kind 12 of M_2); not identified, they only hold what they are given.
package I

class A0_2(val kind: Int)
class M_2(val kind: Int, val first: Any?, val second: Any?)
