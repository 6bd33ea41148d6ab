// Stand-in for the text nodes of Jetpack Compose's foundation text that the tree's merged classes touch (see README).
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.node.BaseModifierNode

/** The node of a plain-string Text; cache is its text substitution. */
class TextStringSimpleNode : BaseModifierNode() {
    var textSubstitution: Any? = null
    var cache: Any?
        get() = textSubstitution
        set(value) {
            textSubstitution = value
        }
}

/** The node of an annotated-string Text; cache is its text substitution. */
class TextAnnotatedStringNode : BaseModifierNode() {
    var textSubstitution: Any? = null
    var cache: Any?
        get() = textSubstitution
        set(value) {
            textSubstitution = value
        }
}
