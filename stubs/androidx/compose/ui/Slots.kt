// Stand-in for Jetpack Compose (see README): helpers that let one composable take its content both
// as a plain lambda (real-name callers) and as a compiled lambda that wants the composer.
package androidx.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.node.LayoutNode

object Slots {
    val composer: ComposerImpl get() = ComposerImpl.requireCurrent()

    // Plain instanceof checks: Kotlin's `is FunctionN` also compares the arity a lambda reports,
    // and a composable lambda object implements several arities at once.
    private fun arity(content: Any, n: Int): Boolean = when (n) {
        0 -> kotlin.jvm.functions.Function0::class.java.isInstance(content)
        1 -> kotlin.jvm.functions.Function1::class.java.isInstance(content)
        2 -> kotlin.jvm.functions.Function2::class.java.isInstance(content)
        3 -> kotlin.jvm.functions.Function3::class.java.isInstance(content)
        else -> kotlin.jvm.functions.Function4::class.java.isInstance(content)
    }

    /** Content with no parameter: `() -> Unit` or compiled `(Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run0(content: Any?) {
        when {
            content == null -> {}
            arity(content!!, 2) -> SlotCalls.call2(content, composer, 0)
            arity(content, 0) -> SlotCalls.call0(content)
            else -> error("not a composable: $content")
        }
    }

    /** Content with one parameter (a scope or a value): `(P) -> Unit` or compiled `(P, Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run1(content: Any?, p: Any?) {
        when {
            content == null -> {}
            arity(content!!, 3) -> SlotCalls.call3(content, p, composer, 0)
            arity(content, 1) -> SlotCalls.call1(content, p)
            else -> error("not a composable: $content")
        }
    }

    /** Content with two parameters: `(P, Q) -> Unit` or compiled `(P, Q, Composer, Int) -> Any?`. */
    @Suppress("UNCHECKED_CAST")
    fun run2(content: Any?, p: Any?, q: Any?) {
        when {
            content == null -> {}
            arity(content!!, 4) -> SlotCalls.call4(content, p, q, composer, 0)
            arity(content, 2) -> SlotCalls.call2(content, p, q)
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
