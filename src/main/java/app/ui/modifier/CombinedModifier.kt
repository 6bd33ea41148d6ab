/*
 * Joins two modifiers into one chain that reports outer's elements before inner's, both when
 * folding and when testing with all.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import core.ModifierUtils

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier,

    ) : Modifier {
    override fun equals(other: Any?) =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()

    /**
     * The elements are joined by ToStringAccumulator, so a chain of A then B prints as [A, B].
     */
    override fun toString() = "[" + foldIn("", ToStringAccumulator) + "]"

    /**
     * Outer's fold result becomes the initial value of inner's fold, so outer A and inner B give
     * op(op(initial, A), B).
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun then(other: Modifier) = ModifierUtils.combine(this, other)

    override fun all(predicate: (Modifier.Element) -> Boolean) =
        outer.all(predicate) && inner.all(predicate)
}
