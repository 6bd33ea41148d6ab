// Stand-in for Jetpack Compose's ui: the modifier chain. It joins through the tree's own
// CombinedModifier; the elements it keeps are the ones that make a node tappable or named.
package androidx.compose.ui


interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun all(predicate: (Element) -> Boolean): Boolean
    fun any(predicate: (Element) -> Boolean): Boolean = !all { !predicate(it) }
    infix fun then(other: Modifier): Modifier = core.ModifierUtils.combine(this, other)
    fun o(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/** Makes a node tappable: the stand-in's tap runs onClick. */
class ClickableElement(val enabled: Boolean, val label: String?, val onClick: () -> Unit) : Modifier.Element {
    override fun toString() = "clickable"
}

/** Names a node for the printed tree and for taps (content description or test tag). */
class DescriptionElement(val description: String) : Modifier.Element {
    override fun toString() = "description($description)"
}

/** Hides a node from the printed tree (alpha 0 and similar). */
object HiddenElement : Modifier.Element

/** Any other element: kept only by name. */
class NamedElement(val name: String, vararg val values: Any?) : Modifier.Element {
    override fun toString() = name
}

fun Modifier.element(name: String, vararg values: Any?): Modifier = this then NamedElement(name, *values)
