// Stands for a merged Jetpack Compose lambda class (see README); its kind 8 is a lazy item's
// disposable effect and kind 13 a tab indicator's graphics layer, which no job reaches.
package platform

class CallbackLambda(val captured: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {}
}
