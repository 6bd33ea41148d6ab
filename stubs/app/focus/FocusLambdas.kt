// A merged focus-change lambda (made-up name); kind 6 is the second input card's field (its text state), whose body the
// tree doesn't hold: nothing in the build shows that card, so it does nothing.
package app.focus

class FocusLambdas(val state: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {}
}
