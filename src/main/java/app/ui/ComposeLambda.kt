/*
 * Bundles unrelated Compose callbacks into one three-argument function, with flags choosing the
 * branch. The branches are: a measure step that can report zero size during lookahead; remembered
 * modifiers for indication, press handling and offset animation; a drag handler that feeds a
 * channel; a font-resolving span applier; and composable bodies for an item list, a language
 * picker, a share sheet and a style label. configValue and stateValue carry each branch's inputs
 * and are cast on use, so a wrong pairing with flags fails with ClassCastException when invoked.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.composables.ComposableLambdas
import app.data.Languages
import app.grammar.click.SelectLanguageLambda
import app.grammar.ui.SwitchLambda
import app.paywall2.CardState
import app.paywall2.GrammarViewModel
import app.paywall2.WriterViewModel
import app.res.Strings
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import app.runtime.ComposerConstants
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.runtime.ScopeHolder
import app.runtime.SharedConstants
import app.share.ShareButtons
import app.share.actions.ShareActionLambda
import app.sizes.SizeMath
import app.spans.SpanContext
import app.textspans.TypefaceSpanCompat
import app.ui.align.TextAlignValue
import app.ui.animation.OffsetAnimatable
import app.ui.animation.StateReader
import app.ui.animation.VisibilityTransition
import app.ui.arrange.Arrangements
import app.ui.arrange.ColumnPolicies
import app.ui.arrange.RowPolicies
import app.ui.arrange.Spacers
import app.ui.color.TextColor
import app.ui.drag.DragDelta
import app.ui.drag.DragEventLoop
import app.ui.drag.DragNode
import app.ui.follow.OffsetAnimationDefaults
import app.ui.follow.OffsetFollowLambda
import app.ui.font.FontResolver
import app.ui.font.FontWeightValue
import app.ui.font.ImmutableTypeface
import app.ui.gesture.PressHandler
import app.ui.gesture.StateCallback
import app.ui.indication.IndicationFactory
import app.ui.indication.IndicationModifier
import app.ui.interaction.InteractionSource
import app.ui.interaction.MutableInteractionSource
import app.ui.items.ItemCollector
import app.ui.items.ItemScope
import app.ui.layout.MeasureResult
import app.ui.layout.MeasureScopeImpl
import app.ui.material.RowScopeInstance
import app.ui.material.TextComposables
import app.ui.material.Typography
import app.ui.material.TypographyLocals
import app.ui.modifier.AlignmentValues
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierFactory
import app.ui.node.NodeSetters
import app.ui.nodekeys.NodeKeyHelper
import app.ui.offset.PackedOffset
import app.ui.pointer.PointerChange
import app.ui.text.TextSpanStyle
import app.ui.text.TextStyleValue
import app.ui.textpaint.TextLayoutContext
import app.ui.units.ConstraintsHolder
import app.ui.velocity.VelocityTrackerState
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.LanguagesModel
import com.seldatro.english.grammar.models.Style
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The meaning of configValue and stateValue depends on flags. For 0 they are a visibility
 * predicate and a transition, for 6 a Spannable and a span context, and for 7 a view model and a
 * selection state.
 */
class ComposeLambda(
    @JvmField val flags: Int,
    @JvmField val configValue: Any?,
    @JvmField val stateValue: Any?
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * Builds the measure branch (flags 0), with the predicate as configValue and the transition as
     * stateValue.
     */
    constructor(function: Function1<Any?, Any?>, transition: VisibilityTransition) : this(0, function, transition)

    /**
     * The arguments are untyped and each branch casts them as it needs; branches that only emit,
     * send or set spans return Unit.
     */
    override fun invoke(receiver: Any?, p2: Any?, p3: Any?): Any {
        when (flags) {
            0 -> {
                val item = receiver as MeasureScopeImpl
                // The child is measured with the incoming constraints before the size is chosen,
                // so a collapsed child has still been measured.
                val placeable = (p2 as MeasureResult).measure((p3 as ConstraintsHolder).value)
                // Only the lookahead pass consults the predicate; the main pass always reports the
                // measured size.
                val size = if (item.isLookingAhead()) {
                    val state = stateValue as VisibilityTransition
                    val value1 = state.state.value
                    val config = configValue as Function1<Any?, Any?>
                    val result = config.invoke(value1) as Boolean

                    // A false predicate for the transition's current state value reports a size of
                    // 0 by 0 while keeping the placeable.
                    if (!result) {
                        0L
                    } else {
                        SizeMath.packSize(placeable.width, placeable.height)
                    }
                } else {
                    SizeMath.packSize(placeable.width, placeable.height)
                }
                // The width comes from the upper 32 bits and the height from the lower 32 bits:
                // 0x0000006400000032 gives 100 by 50, and 0L gives 0 by 0.
                val width = (size shr 32).toInt()
                val height = (size and 0xFFFFFFFF).toInt()
                // No alignment lines are reported, and LayoutActionLambda with flags 0 places the
                // child at the origin.
                return item.layout(width, height, emptyMap<Any?, Int>(), LayoutActionLambda(placeable, 0))
            }
            1 -> {
                val modifier = receiver as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                // Each startGroup in these branches is closed by endGroup(false) before the
                // return. The remembered slots between them must be read in the same order on
                // every composition.
                impl.startGroup(-353972293)
                val factory = configValue as IndicationFactory
                val source = stateValue as InteractionSource
                // The indication instance is created on every composition. The IndicationModifier
                // wrapping it is rebuilt only when that instance changes or nothing has been
                // remembered yet.
                val instance = factory.create(source, impl)
                val changed = impl.changed(instance)
                var rememberedValue = impl.remembered()
                if (changed || rememberedValue === ComposerConstants.EMPTY) {
                    rememberedValue = IndicationModifier(instance)
                    impl.remember(rememberedValue)
                }
                val result = rememberedValue as IndicationModifier
                impl.endGroup(false)
                return result
            }
            2 -> {
                val scope = receiver as ColumnScope
                val composer = p2 as Composer
                // The body is skipped only when the bits of p3 under 0x11 equal 16 and the
                // composer reports that it is skipping.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToEnd()
                } else {
                    val impl = composer as ComposerImpl
                    var rememberedValue = impl.remembered()
                    // The collector is created on first composition and reused afterwards.
                    if (rememberedValue === ComposerConstants.EMPTY) {
                        rememberedValue = ItemCollector()
                        impl.remember(rememberedValue)
                    }
                    val collector = rememberedValue as ItemCollector
                    // Clearing before refilling stops items from an earlier composition from
                    // piling up, since configValue adds them again each time.
                    collector.items.clear()
                    (configValue as StateCallback).invoke(collector)
                    // Rendering runs after collection, so it sees only this composition's items.
                    collector.render(stateValue as ItemScope, impl, 0)
                }
                return Unit
            }
            3 -> {
                val change = receiver as PointerChange
                val slopChange = p2 as PointerChange
                val slop = (p3 as PackedOffset).packed
                val node = configValue as DragNode
                // Changes that canDrag rejects are ignored entirely: no loop is started and
                // nothing is sent.
                if ((node.canDrag as Function1<Any?, Any?>).invoke(change) as Boolean) {
                    // listening is set before the launch, so while it stays true, later changes
                    // only send to the existing channel and no second loop starts.
                    if (!node.listening) {
                        // The channel is created only when none exists; an existing one is reused.
                        if (node.events == null) {
                            // A capacity of Int.MAX_VALUE keeps trySend from dropping drag deltas.
                            node.events = Channel(Int.MAX_VALUE)
                        }
                        node.listening = true
                        node.scope().launch(block = DragEventLoop(node, null))
                    }
                    android.support.v4.media.session.b_2.K(stateValue as VelocityTrackerState, change)
                    // The sent delta combines the slop change's position with the packed slop
                    // value passed as p3.
                    val delta = PackedOffset.combine(slopChange.position, slop)
                    val events = node.events
                    if (events != null) {
                        events.trySend(DragDelta(delta))
                    }
                }
                return Unit
            }
            4 -> {
                val modifier = receiver as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startGroup(-102778667)
                var rememberedScope = impl.remembered()
                val empty = ComposerConstants.EMPTY
                if (rememberedScope === empty) {
                    // The coroutine scope is created on first composition only and is kept in a
                    // ScopeHolder slot.
                    val created = ComposeRuntime.coroutineScope(impl)
                    val holder = ScopeHolder(created)
                    impl.remember(holder)
                    rememberedScope = holder
                }
                val scope = (rememberedScope as ScopeHolder).scope
                var rememberedState = impl.remembered()
                if (rememberedState === empty) {
                    // Press state starts as null. Once remembered, the same state object is shared
                    // by the effect callback and the press handler below.
                    rememberedState = ComposeRuntime.stateOf(null, SharedConstants.structuralPolicy)
                    impl.remember(rememberedState)
                }
                val pressState = rememberedState as MutableState<Any?>
                // latestCallback is a state wrapping the current configValue callback, and it is
                // one of the handler's keys below.
                val latestCallback = ComposeRuntime.updatedState(configValue as Function1<Any?, Any?>, impl)
                val interactionSource = stateValue as MutableInteractionSource
                val sourceChanged = impl.changed(interactionSource)
                var rememberedEffect = impl.remembered()
                // The effect callback is rebuilt when the interaction source changes, and the
                // disposable effect is keyed on that same source.
                if (sourceChanged || rememberedEffect === empty) {
                    rememberedEffect = StateCallback(2, pressState, interactionSource)
                    impl.remember(rememberedEffect)
                }
                ComposeRuntime.disposableEffect(interactionSource, rememberedEffect as Function1<Any?, Any?>, impl)
                // The non-short-circuit or makes every changed call run on each composition. With
                // || a true first key would skip the later calls and shift the slot reads that
                // follow.
                val keysChanged =
                    impl.changedInstance(scope) or impl.changed(interactionSource) or impl.changed(latestCallback)
                var rememberedHandler = impl.remembered()
                // A new PressHandler is remembered only when the scope, the source or the callback
                // state changes; otherwise the same handler instance is reused.
                if (keysChanged || rememberedHandler === empty) {
                    val source = stateValue as MutableInteractionSource
                    val created = PressHandler(scope, pressState, source, latestCallback, null)
                    impl.remember(created)
                    rememberedHandler = created
                }
                val handler = rememberedHandler as Function2<Any?, Any?, Any?>
                val element = SuspendPointerInputElement(interactionSource, null, handler, 6)
                impl.endGroup(false)
                return element
            }
            5 -> {
                val modifier = receiver as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startGroup(759876635)
                var rememberedTarget = impl.remembered()
                val empty = ComposerConstants.EMPTY
                if (rememberedTarget === empty) {
                    // The target state is built from configValue on first composition only.
                    rememberedTarget = ComposeRuntime.derivedState(configValue as Function0<Any?>)
                    impl.remember(rememberedTarget)
                }
                val target = rememberedTarget as State<Any?>
                var rememberedAnimatable = impl.remembered()
                // The animatable starts at the target's packed offset as read at first
                // composition. OffsetAnimationDefaults supplies its converter and threshold.
                if (rememberedAnimatable === empty) {
                    val initial = (target.value as PackedOffset).packed
                    val initialOffset = PackedOffset(initial)
                    val converter = OffsetAnimationDefaults.converter
                    val threshold = OffsetAnimationDefaults.threshold
                    val thresholdOffset = PackedOffset(threshold)
                    rememberedAnimatable = OffsetAnimatable(initialOffset, converter, thresholdOffset, 8)
                    impl.remember(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as OffsetAnimatable
                // A Unit key never changes, so recomposition does not restart the launched effect
                // through its key.
                val effectKey = Unit
                val animatableChanged = impl.changedInstance(animatable)
                var rememberedEffect = impl.remembered()
                // The follow lambda is rebuilt only when the animatable instance changes.
                if (animatableChanged || rememberedEffect === empty) {
                    rememberedEffect = OffsetFollowLambda(target, animatable, null)
                    impl.remember(rememberedEffect)
                }
                ComposeRuntime.launchedEffect(rememberedEffect as Function2<Any?, Any?, Any?>, impl, effectKey)
                val animationState = animatable.internalState
                val stateChanged = impl.changed(animationState)
                var rememberedReader = impl.remembered()
                // The reader over the animation state is rebuilt when that state object changes.
                // stateValue receives this function rather than the current offset and builds the
                // returned modifier from it.
                if (stateChanged || rememberedReader === empty) {
                    rememberedReader = StateReader(2, animationState)
                    impl.remember(rememberedReader)
                }
                val function = rememberedReader as Function0<Any?>
                val result = (stateValue as Function1<Any?, Any?>).invoke(function) as Modifier
                impl.endGroup(false)
                return result
            }
            6 -> {
                val spanStyle = receiver as TextSpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                // Missing style parts fall back: the weight to FontWeightValue.defaultWeight, the
                // font style to 0 and synthesis to 1. The font family is passed through even when
                // null.
                val fontFamily = spanStyle.fontFamily
                val weight = spanStyle.fontWeight
                val fontWeight = weight ?: FontWeightValue.defaultWeight
                val slant = spanStyle.fontStyle
                val slantValue = if (slant != null) slant.value else 0
                val synthesis = spanStyle.fontSynthesis
                val synthesisValue = if (synthesis != null) synthesis.value else 1
                // Both the resolver and the chain of earlier results live on the TextLayoutContext
                // behind the span context's owner.
                val context = (stateValue as SpanContext).owner as TextLayoutContext
                val result = (context.resolver as FontResolver).resolve(fontFamily, fontWeight, slantValue, synthesisValue)
                val typeface: Typeface
                // An immutable result gives its typeface directly. Any other result is wrapped
                // together with the previous lastResult and becomes the new lastResult.
                if (result !is ImmutableTypeface) {
                    val holder = com.facebook.internal.ReplyCallback(result, context.lastResult)
                    context.lastResult = holder
                    typeface = holder.f as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                val span = TypefaceSpanCompat(typeface, 1)
                (configValue as Spannable).setSpan(span, start, end, 33)
                return Unit
            }
            7 -> {
                val scope = receiver as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The body is skipped when the bits of p3 under 0x51 equal 16 and the composer is
                // skipping; the remaining composable branches use the same check.
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One item is emitted per language in Languages.all, in iteration order; an
                    // empty list emits nothing.
                    for (model in Languages.all.value as Iterable<LanguagesModel>) {
                        // Every label is a composable lambda under one fixed key. The click lambda
                        // gets the view model, this model and the shared selection state.
                        val label = ComposableLambdas.create(791304967, composer, SwitchLambda(model, 20))
                        val selection = stateValue as MutableState<Any?>
                        val viewModel = configValue as GrammarViewModel
                        RowScopeInstance.item(
                            label,
                            SelectLanguageLambda(15, viewModel, model, selection),
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val scope = receiver as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = ModifierCompanion.instance
                    val modifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                        16
                    )
                    val horizontal = AlignmentValues.centerHorizontally
                    // The column node opened below is closed by the second endNode at the end. The
                    // title and spacer are emitted inside it, followed by the nested row node.
                    val columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, horizontal, composer, 48)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // A node is created while inserting and reused otherwise; policy, locals and
                    // modifier are then written to it through ComposeRuntime.update.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.update(setPolicy, composer, columnPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeRuntime.update(setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only while inserting or when it differs from the
                    // remembered value.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        NodeKeyHelper.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.update(setModifier, composer, materialized)
                    // The title uses the typography's title style, overridden with
                    // FontWeightValue.titleWeight.
                    val title = Strings.get(composer, R.string.share_title)
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val align = TextAlignValue(3)
                    val typographyKey = TypographyLocals.current
                    TextComposables.text(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copyWith(
                            (composer.consume(typographyKey) as Typography).titleStyle,
                            0L, 0L, FontWeightValue.titleWeight, null, 0L, 0L, null, null, 16777211
                        ),
                        composer, 48, 0, 65020
                    )
                    // A spacer separates the title from the button row.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.d(base, 25), composer)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val rowPolicy =
                        RowPolicies.create(Arrangements.rowArrangement, AlignmentValues.centerVertically, composer, 54)
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocalMap = impl.currentCompositionLocalMap
                    val rowMaterialized = ModifierFactory.materialize(rowModifier, composer)
                    // The row node repeats the column's node steps, with its own policy, locals,
                    // key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.update(setPolicy, composer, rowPolicy)
                    ComposeRuntime.update(setLocalMap, composer, rowLocalMap)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        NodeKeyHelper.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    ComposeRuntime.update(setModifier, composer, rowMaterialized)
                    // Three share buttons follow in order. The first two have fixed labels and the
                    // third a localized one; each gets a ShareActionLambda with a different flag,
                    // and the third takes context and card state in swapped order.
                    val cardState = configValue as CardState
                    val context = stateValue as Context
                    ShareButtons.button(R.drawable.share_whatsapp, "WhatsApp", ShareActionLambda(cardState, context, 1), 0.0f, composer, 48)
                    ShareButtons.button(R.drawable.share_telegram, "Telegram", ShareActionLambda(cardState, context, 2), 0.0f, composer, 48)
                    ShareButtons.button(
                        R.drawable.share_other,
                        Strings.get(composer, R.string.share_other),
                        ShareActionLambda(context, cardState, 3),
                        0.0f,
                        composer,
                        0
                    )
                    // The first endNode closes the row and the second closes the column; both are
                    // needed to balance the two startReusableNode calls.
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                // Every flags value above 8, and any negative one, lands in this branch.
                val scope = receiver as RowScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val style = configValue as Style
                    val writer = stateValue as WriterViewModel
                    val selectedColor =
                        TextColor.selected
                    val unselectedColor =
                        TextColor.unselected
                    // The selected color applies only when the writer's selectedIndex equals this
                    // style's index: with selectedIndex 2, style 2 is highlighted and style 3 is
                    // not.
                    val selected = (writer.selectedIndex.value as Number).toInt()
                    val index = style.index
                    val textColor = if (selected == index) selectedColor else unselectedColor
                    TextComposables.text(
                        style.name,
                        null,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131066
                    )
                }
                return Unit
            }
        }
    }
}
