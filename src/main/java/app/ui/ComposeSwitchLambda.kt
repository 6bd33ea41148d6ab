/*
 * Dispatches on caseId to one of five unrelated composable bodies. Each body reads the four
 * untyped captures with its own casts and treats p1, p2 and p3 as receiver, Composer and change
 * flags. Case 0 is the per-child body of an animated content switch, case 1 returns a cursor draw
 * modifier for a text field, and case 2 animates the fade and scale of one snackbar in a
 * fade-in/fade-out host. Case 3 and every other id each show an icon button. All cases cache
 * derived lambdas and state in the composer's remembered slots in a fixed order, and captures that
 * don't match the case fail with a ClassCastException.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.CursorAnimationState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.internal.FadeInFadeOutState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.anim.ActionLambda
import app.anim.ClickLambda
import app.anim.Easings
import app.draw.CursorDrawLambda
import app.effect.DisposeEffectLambda
import app.icons.ScreenIcons
import app.material.AlphaAnimationEffect
import app.material.ItemSemantics
import app.material.ScaleAnimationEffect
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import app.paywall2.WriterViewModel
import app.textfield.CursorBlinkEffect
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * The captures carry no type: whether one is a list, brush, item or view model depends entirely on
 * caseId, so each constructor call must pass them in the order its case casts them.
 */
class ComposeSwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseId: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 to 3 are matched explicitly; any other caseId, including negatives, runs the
        // column icon button case.
        when (caseId) {
            0 -> {
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the flag's low bits say nothing about the scope, the composer compares it
                // (by equality, or by identity when bit 8 is set) and records 4 if it changed or 2
                // if not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) composer.changed(visibilityScope) else composer.changedInstance(visibilityScope)) 4 else 2)
                } else {
                    changed
                }
                // Example: a flag of 16 with an unchanged scope gives dirty 18, and 18 and 0x13 is
                // 18, so a skipping composer skips. A flag of 0 gives dirty 2, and the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val visibleStates = first as SnapshotStateList<Any?>
                    val listChanged = composer.changed(visibleStates)
                    val stateKey = second
                    // The checks are joined with a non-short-circuit or so every changed call runs
                    // and updates its slot on each pass; a short-circuit would leave later slots
                    // out of step.
                    val keyChanged = listChanged or composer.changedInstance(stateKey)
                    val transitionScope = third as AnimatedContentTransitionScopeImpl<Any?>
                    val invalid = keyChanged or composer.changedInstance(transitionScope)
                    var disposeEffect = composer.rememberedValue()
                    if (invalid || disposeEffect == Composer.Empty) {
                        // The effect lambda is rebuilt when the list, key or scope changes.
                        // DisposableEffect, however, is keyed only on the visibility scope, so the
                        // effect restarts only when that scope changes.
                        disposeEffect = DisposeEffectLambda(6, visibleStates, stateKey, transitionScope)
                        composer.updateRememberedValue(disposeEffect)
                    }
                    DisposableEffect(visibilityScope, disposeEffect as DisposableEffectScope.() -> DisposableEffectResult)
                    // Stores this child's animated target size under its state key on every run;
                    // the cast requires the concrete AnimatedVisibilityScopeImpl.
                    transitionScope.targetSizeMap[stateKey] = (visibilityScope as AnimatedVisibilityScopeImpl).targetSize
                    var contentScope = composer.rememberedValue()
                    if (contentScope == Composer.Empty) {
                        // Created once and reused, so content sees the same scope object on every
                        // recomposition.
                        contentScope = ContentScope()
                        composer.updateRememberedValue(contentScope)
                    }
                    (fourth as ComposableLambda).invoke(contentScope as ContentScope, stateKey, composer, 0)
                }
                return Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The incoming flag is read but ignored, so this case always runs. The outer
                // replace group opened here is closed at the end, and each branch opens and closes
                // its own group under a distinct key, so switching branches replaces that part of
                // the slot table.
                composer.startReplaceGroup(-84507373)
                var cursorState = composer.rememberedValue()
                if (cursorState == Composer.Empty) {
                    // Remembered outside both branches, so the same animation state survives while
                    // the cursor is hidden and shown again.
                    cursorState = CursorAnimationState()
                    composer.updateRememberedValue(cursorState)
                }
                val animation = cursorState as CursorAnimationState
                val brush = first as Brush
                // A solid brush with an unspecified color draws no cursor
                val brushSpecified = !(brush is SolidColor && brush.value == Color.Unspecified)
                val result: Modifier
                // The conditions short-circuit in order, so the text state and value are cast only
                // once the window is focused. Any false condition means no cursor.
                if (composer.consume(LocalWindowInfo).isWindowFocused && (second as LegacyTextFieldState).hasFocus()
                    && (third as TextFieldValue).selection.collapsed && brushSpecified
                ) {
                    val textState = second as LegacyTextFieldState
                    val textValue = third as TextFieldValue
                    composer.startReplaceGroup(808320157)
                    val animationChanged = composer.changedInstance(animation)
                    var blinkEffect = composer.rememberedValue()
                    if (animationChanged || blinkEffect == Composer.Empty) {
                        blinkEffect = CursorBlinkEffect(animation, null)
                        composer.updateRememberedValue(blinkEffect)
                    }
                    // Relaunched whenever the text or selection changes; a rebuilt blink lambda
                    // alone does not restart it.
                    LaunchedEffect(textValue.annotatedString, textValue.selection, blinkEffect as suspend CoroutineScope.() -> Unit)
                    val animationChanged2 = composer.changedInstance(animation)
                    val offsetMapping = fourth as OffsetMapping
                    // Non-short-circuit or keeps every comparison running, so each one's
                    // remembered value stays current.
                    val invalid = animationChanged2 or composer.changedInstance(offsetMapping) or composer.changed(textValue) or composer.changedInstance(textState)
                    val drawInvalid = composer.changed(brush) or invalid
                    var drawBlock = composer.rememberedValue()
                    if (drawInvalid || drawBlock == Composer.Empty) {
                        // Captures the current animation, mapping, value, state and brush, and is
                        // rebuilt when any of them change, including a brush change alone.
                        drawBlock = CursorDrawLambda(animation, offsetMapping, third as TextFieldValue, textState, first as Brush, 1)
                        composer.updateRememberedValue(drawBlock)
                    }
                    result = modifier.drawWithContent(drawBlock as ContentDrawScope.() -> Unit)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(809534830)
                    composer.endReplaceGroup()
                    // Without a cursor, the result is the bare Modifier rather than the incoming
                    // one. The empty group keeps the slot layout matching across branches.
                    result = Modifier
                }
                composer.endReplaceGroup()
                return result
            }
            2 -> {
                val itemContent = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same scheme as case 0 but always by identity: 4 if the item content instance
                // changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(itemContent)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val current = second as SnackbarData
                    val item = first as SnackbarData
                    // An item is selected when it equals the current snackbar. Selected items use
                    // a 150 ms tween, others 75 ms.
                    val selected = item == current
                    val duration = if (selected) 150 else 75
                    val delay: Int
                    if (selected) {
                        // The delay depends on how many non-null entries the third capture holds.
                        // [a, null] has one, so the delay is 0; [a, b] has two, so 75; an empty
                        // list has zero, so also 75.
                        val values = third as ArrayList<*>
                        val nonNull = ArrayList<Any>(values.size)
                        val count = values.size
                        for (index in 0 until count) {
                            val value = values[index]
                            if (value != null) {
                                nonNull.add(value)
                            }
                        }
                        delay = if (nonNull.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val alphaSpec = TweenSpec<Float>(duration, delay, Easings.alphaEasing)
                    val itemChanged = composer.changed(item)
                    val actions = fourth as FadeInFadeOutState<SnackbarData>
                    val invalid = itemChanged or composer.changedInstance(actions)
                    var onFinished = composer.rememberedValue()
                    if (invalid || onFinished == Composer.Empty) {
                        // Completion callback built from the item and the host state, rebuilt when
                        // either changes.
                        onFinished = ActionLambda(19, item, actions)
                        composer.updateRememberedValue(onFinished)
                    }
                    val finishCallback = onFinished as Function0<*>
                    var alphaState = composer.rememberedValue()
                    if (alphaState == Composer.Empty) {
                        // Alpha starts at 0 for a selected item and 1 otherwise. The value is
                        // fixed at first composition, so a later change of selected does not reset
                        // it.
                        alphaState = Animatable(if (!selected) 1.0f else 0.0f)
                        composer.updateRememberedValue(alphaState)
                    }
                    val alpha = alphaState as Animatable<Float, AnimationVector1D>
                    val alphaInvalid = composer.changedInstance(alpha) or composer.changed(selected) or composer.changedInstance(alphaSpec) or composer.changed(finishCallback)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaInvalid || alphaEffect == Composer.Empty) {
                        alphaEffect = AlphaAnimationEffect(alpha, selected, alphaSpec, finishCallback, null)
                        composer.updateRememberedValue(alphaEffect)
                    }
                    // Keyed only on selected, so the alpha animation relaunches when selection
                    // flips, not when the effect lambda is rebuilt.
                    LaunchedEffect(selected, alphaEffect as suspend CoroutineScope.() -> Unit)
                    val scaleSpec = TweenSpec<Float>(duration, delay, Easings.scaleEasing)
                    var scaleState = composer.rememberedValue()
                    if (scaleState == Composer.Empty) {
                        // Scale starts at 0.8 for a selected item and 1 otherwise, also fixed at
                        // first composition.
                        scaleState = Animatable(if (selected) 0.8f else 1.0f)
                        composer.updateRememberedValue(scaleState)
                    }
                    val scale = scaleState as Animatable<Float, AnimationVector1D>
                    val scaleInvalid = composer.changedInstance(scale) or composer.changed(selected) or composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleInvalid || scaleEffect == Composer.Empty) {
                        scaleEffect = ScaleAnimationEffect(scale, selected, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    LaunchedEffect(selected, scaleEffect as suspend CoroutineScope.() -> Unit)
                    // Reading scale.value and alpha.value here, during composition, makes this
                    // body recompose on each animation frame.
                    val layerModifier = Modifier.graphicsLayer(
                        scaleX = scale.value,
                        scaleY = scale.value,
                        alpha = alpha.value
                    )
                    val itemChanged2 = composer.changed(item)
                    var semanticsBlock = composer.rememberedValue()
                    if (itemChanged2 || semanticsBlock == Composer.Empty) {
                        semanticsBlock = ItemSemantics(item, 0)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The semantics do not merge descendants; the block comes from the item and is
                    // rebuilt when the item changes.
                    val boxModifier = layerModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                    Box(boxModifier) {
                        // Forwards the dirty flag masked to 0xe; for example, a dirty value of 18
                        // forwards 2.
                        itemContent.invoke(composer, changed and 0xe)
                    }
                }
                return Unit
            }
            3 -> {
                // The row receiver is cast only to check its type; nothing else uses it.
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Example: a flag of 16 gives 16 and 0x51 = 16, so a skipping composer skips. A
                // flag of 17 gives 17, so the button is composed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val translator = third as TranslatorViewModel
                    val writer = fourth as WriterViewModel
                    val screen = first as String
                    val corrector = second as GrammarViewModel
                    // A new click lambda is built on every non-skipped composition, capturing the
                    // current screen and the three tools' view models.
                    IconButton(
                        onClick = ClickLambda(screen, corrector, translator, writer, 6),
                        content = ScreenIcons.topBarIcon
                    )
                }
                return Unit
            }
            else -> {
                // Reached for caseId 4 and any other unmatched id; the column receiver is cast
                // only as a type check.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as the row case; here the captures are the context, launcher,
                // card state and the corrector's view model.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cardState = third as CardState
                    val corrector = fourth as GrammarViewModel
                    val context = first as Context
                    val launcher = second as ManagedActivityResultLauncher<*, *>
                    IconButton(
                        onClick = ClickLambda(context, launcher, cardState, corrector, 7),
                        content = ScreenIcons.cardIcon
                    )
                }
                return Unit
            }
        }
    }
}
