/*
 * A single modifier element that carries a factory taking a Modifier, a Composer and an Int and
 * returning a Modifier.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier
import core.ModifierUtils
import runtime.Composer
import shared.SharedBase

class ComposedModifier(
    inspectorInfo: (Any?) -> Unit,
    val factory: (Modifier, Composer, Int) -> Modifier
) : SharedBase(inspectorInfo, 3), Modifier.Element {
    /** The factory under its compiled name (obfuscated r0.m_2.e). */
    val e: (Modifier, Composer, Int) -> Modifier get() = factory

    /**
     * Only this element is tested, and foldIn likewise applies the operation exactly once, to this
     * element.
     */
    override fun all(predicate: (Modifier.Element) -> Boolean) =
        predicate(this)

    override fun then(other: Modifier)= ModifierUtils.combine(this, other)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R) =
        operation(initial, this)
}
