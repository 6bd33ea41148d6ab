// Stand-in for Jetpack Compose's animation (see README): transitions are kept, not run; content
// switches at once.
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots

/** What an enter or exit transition is made of (fade, slide, size change, scale). */
typealias TransitionData = app.ui.TransitionData

class Fade(val alpha: Float, val animationSpec: Any?)
class Slide(val slideOffset: Any?, val animationSpec: Any?)
class ChangeSize(val alignment: Alignment, val size: Any?, val animationSpec: Any?, val clip: Boolean = true)
/** A scale in or out about transformOrigin (a packed TransformOrigin). */
class Scale(val scale: Float, val transformOrigin: Long, val animationSpec: Any?) {
    /** Made-up name in the tree for transformOrigin. */
    val origin: Long get() = transformOrigin
}

open class EnterTransition(val data: TransitionData = TransitionData()) {
    operator fun plus(other: EnterTransition): EnterTransition = EnterTransition(
        TransitionData(data.fade ?: other.data.fade, data.slide ?: other.data.slide, data.changeSize ?: other.data.changeSize,
            data.scale ?: other.data.scale, data.hold || other.data.hold, data.effectsMap + other.data.effectsMap))

    companion object {
        val None = EnterTransition()
    }
}

open class ExitTransition(val data: TransitionData = TransitionData()) {
    operator fun plus(other: ExitTransition): ExitTransition = ExitTransition(
        TransitionData(data.fade ?: other.data.fade, data.slide ?: other.data.slide, data.changeSize ?: other.data.changeSize,
            data.scale ?: other.data.scale, data.hold || other.data.hold, data.effectsMap + other.data.effectsMap))

    companion object {
        val None = ExitTransition()
    }
}

/** The spline decay of a fling at a density (made-up name motion.DecaySpec). */
class SplineBasedFloatDecayAnimationSpec(val density: androidx.compose.ui.unit.Density)

/**
 * The spec defaults to null here; Compose's fadeIn defaults to a spring of medium-low stiffness.
 */
fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(TransitionData(fade = Fade(initialAlpha, animationSpec)))

fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f): ExitTransition =
    ExitTransition(TransitionData(fade = Fade(targetAlpha, animationSpec)))

/** How AnimatedContent animates its size between two contents (packed IntSizes). */
interface SizeTransform {
    val clip: Boolean
    fun createAnimationSpec(initialSize: Long, targetSize: Long): Any?
}

class SizeTransformImpl(override val clip: Boolean = true, val sizeAnimationSpec: (Any?, Any?) -> Any?) : SizeTransform {
    override fun createAnimationSpec(initialSize: Long, targetSize: Long): Any? = sizeAnimationSpec(initialSize, targetSize)

    /** Made-up name in the tree for sizeAnimationSpec. */
    val factory: (Any?, Any?) -> Any? get() = sizeAnimationSpec
}

/** Where a piece of content is in its enter/exit transition. */
enum class EnterExitState { PreEnter, Visible, PostExit }

/** The enter and exit transitions AnimatedContent uses when its target changes. */
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition,
                       targetContentZIndex: Float = 0f, val sizeTransform: Any? = null) {
    var targetContentZIndex: Float = targetContentZIndex
        internal set
}

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

object AnimatedContentScopeInstance : AnimatedContentScope

class AnimatedContentScopeImpl : AnimatedContentScope

/** The scope of a piece of content that enters or exits; the stand-in never measures, so its size stays 0. */
class AnimatedVisibilityScopeImpl(val transition: Transition<EnterExitState>) : AnimatedVisibilityScope {
    /** The packed size (IntSize) the content is heading to. */
    val targetSize: MutableState<Long> = mutableStateOf(0L)
}

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

class AnimatedContentTransitionScopeImpl<S>(val transition: Transition<S>, var contentAlignment: Alignment) :
    AnimatedContentTransitionScope<S> {
    override val initialState: S get() = transition.segment.initialState
    override val targetState: S get() = transition.segment.targetState

    /** Each state's content size (packed IntSize). */
    val targetSizeMap: MutableMap<S, State<Long>> = LinkedHashMap()

    /** Made-up name in the tree for targetSizeMap. */
    val offsetStates: MutableMap<S, State<Long>> get() = targetSizeMap

    /** Animates the content's size from one state's size to the next with the size transform. */
    inner class SizeModifier(val sizeAnimation: Any?, val transitionSpec: State<SizeTransform?>) : Modifier.Element

    /** Marks a child as the current target. */
    class ChildData(var isTarget: Boolean) : Modifier.Element
}

/**
 * Shows content while visible(targetState) holds; the stand-in runs no enter or exit, so content
 * goes at once when it is no longer visible.
 */
fun <T> AnimatedEnterExitImpl(transition: Transition<T>, visible: (T) -> Boolean, modifier: Modifier, enter: EnterTransition,
                              exit: ExitTransition, shouldDisposeBlock: (EnterExitState, EnterExitState) -> Boolean,
                              content: AnimatedVisibilityScope.() -> Unit) {
    if (!visible(transition.targetState)) return
    // The scope's transition stays at Visible here; in Compose it moves through PreEnter, Visible
    // and PostExit as the content enters and exits.
    val scope = AnimatedVisibilityScopeImpl(Transition(EnterExitState.Visible))
    Slots.node("box", modifier) { Slots.run1(content, scope) }
}

/**
 * Shows the content for targetState, in a group of its content key, so switching states drops the
 * old content's remembered values and starts the new one's afresh.
 */
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier,
                        transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { ContentTransform(fadeIn(), fadeOut()) },
                        contentAlignment: Alignment = Alignment.TopStart, label: String = "AnimatedContent",
                        contentKey: (targetState: S) -> Any? = { it }, content: AnimatedContentScope.(targetState: S) -> Unit) {
    val composer = ComposerImpl.requireCurrent()
    Slots.node("box", modifier) {
        // Only the target's content is composed and transitionSpec is never called; Compose's
        // AnimatedContent keeps the old content composed while it exits.
        composer.startMovableGroup(ANIMATED_CONTENT, contentKey(targetState))
        Slots.run2(content, AnimatedContentScopeImpl(), targetState)
        composer.endMovableGroup()
    }
}

private const val ANIMATED_CONTENT = 0x416e4374
