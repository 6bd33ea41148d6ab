/*
 * Builds the composition body for one child of an animated content switch. Given the transition,
 * this child's target value and a transform factory, it works out the child's enter and exit
 * transitions and its layout, visibility and dispose predicates, then hands them to
 * AnimatedEnterExitImpl. Each derived object is cached in the composer's remembered slots and
 * rebuilt only when its inputs change. The body passed down is case 0 of ComposeSwitchLambda,
 * which records the child's size and runs the user content.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import app.transition.DisposePredicate
import kotlin.jvm.internal.Lambda

/**
 * The captures are fixed at construction. onTargetChange is called with scope and its result is
 * cast to ContentTransform, so it must return one.
 */
class AnimatedSwitchContent(
    val state: Transition<Any?>,
    val target: Any?,
    val onTargetChange: Function1<Any?, Any?>,
    val scope: AnimatedContentTransitionScopeImpl<Any?>,
    val palette: SnapshotStateList<Any?>,
    val content: ComposableLambda,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // With a flag of 2 (2 and 3 = 2) and a skipping composer, the whole body is skipped. A
        // flag of 0 or 1 always runs it.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each rememberedValue/updateRememberedValue pair reads the next slot in order, so the
            // sequence of remembered blocks below must stay the same on every composition or
            // values land in the wrong slots.
            var enterTransform = composer.rememberedValue()
            if (enterTransform == Composer.Empty) {
                // The enter transform is computed once and kept for the life of this child, even
                // if onTargetChange would later return a different transform.
                enterTransform = onTargetChange(scope) as ContentTransform
                composer.updateRememberedValue(enterTransform)
            }
            val contentTransform = enterTransform as ContentTransform
            val segmentTarget = state.segment.targetState
            // Records whether the current segment heads to this child's target; the exit is
            // recomputed only when that boolean flips.
            val isSegmentTargetChanged = composer.changed(segmentTarget == target)
            var exit = composer.rememberedValue()
            if (isSegmentTargetChanged || exit == Composer.Empty) {
                // A child that is the segment's target gets no exit. Otherwise the exit comes from
                // a freshly computed transform, not the remembered one.
                exit = if (state.segment.targetState == target) ExitTransition.None else (onTargetChange(scope) as ContentTransform).initialContentExit
                composer.updateRememberedValue(exit)
            }
            val exitTransition = exit as ExitTransition
            var childDataValue = composer.rememberedValue()
            if (childDataValue == Composer.Empty) {
                // ChildData is created once, and its isTarget flag is rewritten on every
                // composition just below, so the initial value matters only for the first pass.
                childDataValue = AnimatedContentTransitionScopeImpl.ChildData(target == state.targetState)
                composer.updateRememberedValue(childDataValue)
            }
            val childData = childDataValue as AnimatedContentTransitionScopeImpl.ChildData
            val enter = contentTransform.targetContentEnter
            val transformChanged = composer.changedInstance(contentTransform)
            var measureBlock = composer.rememberedValue()
            if (transformChanged || measureBlock == Composer.Empty) {
                // Rebuilt when the remembered transform instance changes; since that transform is
                // created once, this happens only on first composition.
                measureBlock = ContentTransformLayout(contentTransform, 0)
                composer.updateRememberedValue(measureBlock)
            }
            val modifier = Modifier.layout(measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            // Compares with the transition's overall target, not the segment target used for the
            // exit.
            val enterSwitch = target == state.targetState
            childData.isTarget = enterSwitch
            val childModifier = modifier.then(childData)
            val targetChanged = composer.changedInstance(target)
            var visibleBlock = composer.rememberedValue()
            if (targetChanged || visibleBlock == Composer.Empty) {
                // Visibility predicate for AnimatedEnterExitImpl, rebuilt when the target instance
                // changes.
                visibleBlock = TargetStateMatcher(target, 0)
                composer.updateRememberedValue(visibleBlock)
            }
            val visible = visibleBlock as (Any?) -> Boolean
            val exitChanged = composer.changed(exitTransition)
            var disposeBlock = composer.rememberedValue()
            if (exitChanged || disposeBlock == Composer.Empty) {
                // Rebuilt whenever the exit transition changes, so a child that stops being the
                // segment target gets a predicate built from its new exit.
                disposeBlock = DisposePredicate(exitTransition, 1)
                composer.updateRememberedValue(disposeBlock)
            }
            val shouldDispose = disposeBlock as (EnterExitState, EnterExitState) -> Boolean

            // Wraps case 0 of ComposeSwitchLambda around the palette list, target, scope and
            // content, as a tracked composable lambda under a fixed key.
            val switchContent: ComposableLambda = composableLambda(
                composer,
                -616195562,
                true,
                ComposeSwitchLambda(
                    palette,
                    target,
                    scope,
                    content,
                    0,
                )
            )
            // Runs the child's enter and exit animation against the transition state, using the
            // cached predicates and transitions.
            AnimatedEnterExitImpl(
                state,
                visible,
                childModifier,
                enter,
                exitTransition,
                shouldDispose,
                switchContent as @Composable AnimatedVisibilityScope.() -> Unit
            )
        }
        return Unit
    }
}
