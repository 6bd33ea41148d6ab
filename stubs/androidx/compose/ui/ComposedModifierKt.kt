// Stand-in for Jetpack Compose's composed modifiers (see README): composed() keeps a factory that
// materialize() runs in the composition, like the real one. The element class is the tree's own
// app.ui.modifier.ComposedModifier.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import app.ui.modifier.ComposedModifier

object ComposedModifierKt {
    /** Modifier.composed: an element whose factory runs when the modifier is materialized. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Modifier, inspectorInfo: Any?, factory: Any): Modifier =
        modifier then ComposedModifier(
            (inspectorInfo ?: { _: Any? -> }) as (Any?) -> Unit,
            factory as (Modifier, Composer, Int) -> Modifier,
        )

    /** Replaces every composed element of modifier by what its factory makes in this composition. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier {
        if (modifier.all { it !is ComposedModifier }) return modifier
        return modifier.foldIn<Modifier>(Modifier) { acc, element ->
            acc then if (element is ComposedModifier) materialize(composer, element.factory(Modifier, composer, 0)) else element
        }
    }

    // The compiled callers' names (obfuscated r0.a_2): b composed, c and d materialize (modifier first).
    @JvmStatic fun b(modifier: Modifier, inspectorInfo: Any?, factory: Any): Modifier = composed(modifier, inspectorInfo, factory)
    @JvmStatic fun c(modifier: Modifier, composer: Composer): Modifier = materialize(composer, modifier)
    @JvmStatic fun d(modifier: Modifier, composer: Composer): Modifier = materialize(composer, modifier)
}

/** Modifier.Companion as compiled callers hold it (obfuscated r0.o_2: c the empty modifier). */
object ModifierCompanionHolder {
    @JvmField val c: Modifier = Modifier
}
