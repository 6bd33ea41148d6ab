// Stand-in for Jetpack Compose's ui focus (see README): focus modifiers are kept as elements;
// the stand-in has no focus system, so nothing is ever focused.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement
import androidx.compose.ui.node.BaseModifierNode
import androidx.compose.ui.node.DelegatableNode

class FocusRequester {
    /**
     * Does nothing here; the real requestFocus moves focus to the node this requester is attached
     * to.
     */
    fun requestFocus() {}
    fun freeFocus(): Boolean = false
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

enum class FocusStateImpl(override val isFocused: Boolean, override val hasFocus: Boolean) : FocusState {
    Active(true, true), ActiveParent(false, true), Captured(true, true), Inactive(false, false)
}

/** A node that can take focus (made-up name focus.FocusTarget). */
interface FocusTargetModifierNode : DelegatableNode {
    fun focusState(): FocusState
}

class FocusTargetNode : BaseModifierNode(), FocusTargetModifierNode {
    var state: FocusStateImpl = FocusStateImpl.Inactive
    override fun focusState(): FocusState = state
}

/** The focus owner; f is its root focus node. */
class FocusOwnerImpl {
    val rootFocusNode = FocusTargetNode()
    val f: FocusTargetNode get() = rootFocusNode
}

/** A node that requests focus for the first focus target below it (made-up name gestures.FocusableNode). */
interface FocusRequesterModifierNode : DelegatableNode

/** Focus requests on a target (made-up name focus.FocusActions); the stand-in grants none. */
object FocusTransactions {
    @JvmStatic fun performRequest(node: FocusTargetModifierNode): Boolean = false
    @JvmStatic fun performSearch(node: FocusTargetModifierNode, direction: Int, onFound: Any?): Boolean = false
}

/** The default onFound of a focus search (made-up name focus.FocusFallback.DEFAULT): it takes nothing. */
object FocusSearchDefaults {
    @JvmField val DEFAULT: (Any?) -> Boolean = { false }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this then NamedElement("focusRequester", focusRequester)

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then NamedElement("onFocusChanged", onFocusChanged)

/** Focus modifiers as compiled callers call them: a focusRequester, b onFocusChanged. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
    @JvmStatic fun b(modifier: Modifier, onFocusChanged: Any): Modifier = modifier then NamedElement("onFocusChanged", onFocusChanged)
}

/** The focus owner under its compiled name. */
typealias b_2 = FocusOwnerImpl
