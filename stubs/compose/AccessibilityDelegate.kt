// Stands for Compose's accessibility delegate as its semantics-change step reads it (internal in the real library; the stand-in has no semantics tree).
package compose

class AccessibilityDelegate(val view: View) {
    var checkingForSemanticsChanges = false

    fun checkForSemanticsChanges() {}

    interface View {
        fun measureAndLayout(sendPointerUpdate: Boolean)
    }
}
