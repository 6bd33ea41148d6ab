// Stand-in for Jetpack Compose's ui: the plain node tree a composition builds. It draws nothing;
// it can be printed, and a tap or typed text can be delivered to one of its nodes.
package androidx.compose.ui.node

import androidx.compose.ui.ClickableElement
import androidx.compose.ui.DescriptionElement
import androidx.compose.ui.HiddenElement
import androidx.compose.ui.Modifier

interface ComposeUiNode {
    var modifier: Modifier
    var measurePolicy: Any?
    var compositionLocalMap: Any?
    var compositeKeyHash: Int

    companion object {
        @JvmField
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        @JvmField
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
        @JvmField
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = { compositionLocalMap = it }
        @JvmField
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = { measurePolicy = it }
        @JvmField
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
    }
}

/**
 * One node: a container ("layout"), or a text, field, icon, image, button or switch. A node is a
 * control when it has onClick or its modifier holds a clickable element.
 */
class LayoutNode(var kind: String = "layout") : LayoutNodeInternals(), ComposeUiNode {
    companion object : LayoutNodeStatics()

    val children = ArrayList<LayoutNode>()
    override var modifier: Modifier = Modifier
    override var measurePolicy: Any? = null
    override var compositionLocalMap: Any? = null
    override var compositeKeyHash: Int = 0

    /** The text a text node shows, or a field's value. */
    var text: String? = null
    /** An icon's or image's description, or a field's label or placeholder. */
    var description: String? = null
    var onClick: (() -> Unit)? = null
    var enabled = true
    /** A field's change callback; it gets the new text. */
    var onValueChange: ((String) -> Unit)? = null
    /** A switch's or checkbox's state. */
    var checked: Boolean? = null
    /** Whether a tab or choice is the selected one. */
    var selected: Boolean? = null
    /** A text's font size in sp, when it sets one. */
    var textSize: Float? = null

    val click: (() -> Unit)?
        get() = onClick ?: modifier.foldIn<ClickableElement?>(null) { acc, e -> acc ?: e as? ClickableElement }
            ?.takeIf { it.enabled }?.onClick

    private val hidden get() = modifier.any { it === HiddenElement }

    private val ownName: String?
        get() = text ?: description
            ?: modifier.foldIn<String?>(null) { acc, e -> acc ?: (e as? DescriptionElement)?.description }

    /** What a control is called: its own name or the texts inside it. */
    val label: String
        get() = ownName ?: children.filter { !it.hidden }.map { it.label }.filter { it.isNotEmpty() }.joinToString(" ")

    fun walk(): Sequence<LayoutNode> = sequence {
        if (hidden) return@sequence
        yield(this@LayoutNode)
        children.forEach { yieldAll(it.walk()) }
    }

    /** The tree as lines: texts, fields, icons and images, and tappable controls in brackets. */
    fun render(): List<String> {
        val lines = ArrayList<String>()
        fun visit(node: LayoutNode, depth: Int) {
            if (node.hidden) return
            val pad = "  ".repeat(depth)
            val line = when {
                node.onValueChange != null -> "field \"${node.description ?: ""}\": ${node.text ?: ""}"
                node.checked != null -> "switch [${node.label}] ${if (node.checked == true) "on" else "off"}"
                node.click != null -> "[${node.label}]" + if (node.selected == true) " *" else ""
                node.kind == "text" -> node.text
                node.kind == "icon" || node.kind == "image" -> node.description?.let { "(${node.kind}: $it)" }
                else -> null
            }
            if (line != null) lines.add(pad + line)
            if (node.onValueChange == null && (node.click == null || line == null)) {
                node.children.forEach { visit(it, if (line != null) depth + 1 else depth) }
            }
        }
        visit(this, 0)
        return lines
    }

    override fun toString() = "$kind(${ownName ?: ""})"
}
