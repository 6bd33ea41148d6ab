/*
 * True for any modifier element that is not a ComposedModifier.
 */
package app.ui.modifier

import androidx.compose.ui.Modifier

object NotComposedPredicate : Function1<Modifier.Element, Boolean> {
    override fun invoke(element: Modifier.Element): Boolean = element !is ComposedModifier
}
