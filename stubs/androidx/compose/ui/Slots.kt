// Stand-in for Jetpack Compose (see README): helpers that let one composable take its content both
// as a plain lambda (real-name callers) and as a compiled lambda that wants the composer.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.node.LayoutNode

object Slots {
    val composer: ComposerImpl get() = ComposerImpl.requireCurrent()

    /** Content with no parameter: `() -> Unit` or compiled `(Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run0(content: Any?) {
        when (content) {
            null -> {}
            is Function2<*, *, *> -> (content as (Composer, Int) -> Any?)(composer, 0)
            is Function0<*> -> content()
            else -> error("not a composable: $content")
        }
    }

    /** Content with one parameter (a scope or a value): `(P) -> Unit` or compiled `(P, Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run1(content: Any?, p: Any?) {
        when (content) {
            null -> {}
            is Function3<*, *, *, *> -> (content as (Any?, Composer, Int) -> Any?)(p, composer, 0)
            is Function1<*, *> -> (content as (Any?) -> Any?)(p)
            else -> error("not a composable: $content")
        }
    }

    /** Content with two parameters: `(P, Q) -> Unit` or compiled `(P, Q, Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run2(content: Any?, p: Any?, q: Any?) {
        when (content) {
            null -> {}
            is Function4<*, *, *, *, *> -> (content as (Any?, Any?, Composer, Int) -> Any?)(p, q, composer, 0)
            is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(p, q)
            else -> error("not a composable: $content")
        }
    }

    /** Adds a node of the given kind with the given modifier, its content inside it. */
    fun node(kind: String, modifier: Modifier?, setup: (LayoutNode.() -> Unit)? = null, content: (() -> Unit)? = null) {
        val node = LayoutNode(kind)
        node.modifier = modifier ?: Modifier
        setup?.invoke(node)
        composer.emit(node, kind.hashCode(), content)
    }
}
