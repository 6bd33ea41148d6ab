// Obfuscated names in the tree for Jetpack Compose foundation's text magnifier pieces (the
// stand-in's, see README): the selection source, and the updater that keeps the magnifier's size.
package Y

import androidx.compose.runtime.MutableState

typealias N_2 = androidx.compose.foundation.text.TextFieldSelectionManager

class U_2(private val density: Any?, private val sizeState: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        sizeState.value = size
    }
}
