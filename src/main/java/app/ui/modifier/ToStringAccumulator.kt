/*
 * A fold step that builds a comma-separated list: starting from "", A gives "A" and then B gives
 * "A, B".
 */
package app.ui.modifier

import androidx.compose.ui.Modifier

object ToStringAccumulator : Function2<String, Modifier.Element, String> {
    override fun invoke(acc: String, element: Modifier.Element): String =
        if (acc.isEmpty()) element.toString() else "$acc, $element"
}
