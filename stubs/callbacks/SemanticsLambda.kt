// Stands for a merged Jetpack Compose semantics lambda class (see README); its kind 3 writes a box's
// semantics from a string, which no job reaches.
package callbacks

class SemanticsLambda(val captured: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}
