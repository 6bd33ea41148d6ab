// Stands for a merged lambda class (not in the tree); its kind 23 is a button's click on an action and
// a state, which no job reaches.
package actions

class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {}
}
