// Stand-in for Jetpack Compose's runtime: the lambda object compiled composable lambdas are held in.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.SlotCalls

/**
 * A composable lambda: block takes its parameters, then the composer and the changed flags. It can
 * be called with the composer (as compiled code does) or without (it then uses the running one).
 */
interface ComposableLambda : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>, Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function0<Any?>, Function1<Any?, Any?>

open class ComposableLambdaImpl(val key: Int, private val tracked: Boolean, var block: Any?) : ComposableLambda {

    /**
     * Only swaps the block; the real update also invalidates the scopes that read a tracked
     * lambda.
     */
    fun update(block: Any?) {
        this.block = block
    }

    /**
     * Calls block directly, without the restart group under key that the real lambda starts.
     */
    override fun invoke(c: Composer, changed: Int): Any? = SlotCalls.call2(block, c, changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? = SlotCalls.call3(block, p1, c, changed)

    // A block written as a plain two-parameter composable (scope, value) takes no composer.
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        if (kotlin.jvm.functions.Function4::class.java.isInstance(block)) SlotCalls.call4(block, p1, p2, c, changed) else SlotCalls.call2(block, p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)

    override fun invoke(): Any? = invoke(ComposerImpl.requireCurrent(), 0)

    override fun invoke(p1: Any?): Any? = invoke(p1, ComposerImpl.requireCurrent(), 0)
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)

/** Remembers the lambda object in the composition, with the latest block. */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda {
    composer.startReplaceGroup(key)
    var lambda = composer.rememberedValue()
    if (lambda === Composer.Empty) {
        lambda = ComposableLambdaImpl(key, tracked, block)
        composer.updateRememberedValue(lambda)
    } else {
        (lambda as ComposableLambdaImpl).update(block)
    }
    composer.endReplaceGroup()
    return lambda as ComposableLambda
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    rememberComposableLambda(key, tracked, block, composer)
