// Stands for Jetpack Compose animation pieces the tree's merged classes name (not identified): a
// cached value read from a source's state, the sources kept, and the holders their effects return.
package app.state

import androidx.compose.runtime.State

class AnimationSource(val valueState: State<*>)

class AnimationFactory(var source: AnimationSource?) {
    var cachedValue: Long = 0L

    companion object {
        /** The default spring of an animation (spring() with its defaults; mask marks them). */
        @JvmStatic fun defaultSpec(dampingRatio: Float, visibilityThreshold: Any?, mask: Int): AnimationValue =
            androidx.compose.animation.core.spring<Any?>()
    }
}

typealias ListKeyPair = androidx.compose.animation.core.Transition.Segment<Any?>

/** What the tree's merged lambdas keep and hand back from their disposable effects (not identified). */
class ObserverState(val sources: MutableList<AnimationSource>, val active: androidx.compose.runtime.MutableState<Boolean>)
class DisposableHandle(val kind: Int, val first: Any?, val second: Any?)
class DisposableEffectResult(val kind: Int)
class ListenerRegistry(val children: MutableList<ListenerRegistry>, val entries: MutableList<EntryItem>)
class ItemEntry
class EntryItem
class CollectingTask(val registry: ListenerRegistry, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
