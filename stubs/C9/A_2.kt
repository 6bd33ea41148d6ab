// Stands for DivKit's select view (DivKit is not served): its text and the updater it reports a choice to; it only compiles.
package C9

class A_2 {
    fun setText(text: CharSequence) {}
    fun setValueUpdater(valueUpdater: B9.j) {}
}
