/*
 * Routes one two-argument callback to one of twenty-two behaviours chosen by an integer tag, using
 * two untyped captured values. Most branches are composable bodies: they take a composer and
 * change flags, return early when skipping is allowed, and otherwise emit a layout node,
 * remembered callbacks or nested content. Others are a subcomposition measure callback, a pointer
 * handler that forwards drag deltas, a scroll-offset setter, an array-filling step and a View
 * touch listener. Branch 3 creates a branch-2 instance around its content, so those two tags work
 * as a pair. Each branch casts first and second to the types it expects, so a tag must be paired
 * with values of matching types or invoke throws ClassCastException.
 */
package app.compose.lambda

import actions.ActionLambda
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import androidx.compose.foundation.lazy.layout.B_2
import androidx.compose.foundation.lazy.layout.F_2
import androidx.compose.foundation.lazy.layout.U_2
import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.Modifier
import animation.AnimationLambda
import animation.ContentScope
import basics.UnitValue
import callbacks.SemanticsLambda
import changes.Deactivate
import composable.ComposableBlock
import composable.ComposableBlocks
import content.ButtonContent
import defaults.SemanticsBlocks
import draw.DrawSupport
import functions.Callable2
import functions.Callable3
import geometry.PackedOffset
import gestures.DragDelta
import gestures.DragNode
import helpers.ComposeHelpers
import holders.SaveableHolder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.BoxLayout
import layout.BoxScopeObject
import layout.ConstraintsScope
import layout.Insets
import layout.InsetsLocals
import layout.PaddingSpec
import layout.RowPolicies
import material.ButtonKit
import material.ContentLambda
import material.IndicatorColors
import material.MaterialScope
import material.MaterialSizes
import material.MaterialSpacing
import material.RowDefaults
import material.ShapeLookup
import material.TextStyleProvider
import material.TypographySet
import measure.LayoutPolicy
import measure.LayoutResult
import measure.SlotNodeState
import measure.SubcomposeScope
import navhost.ComposableDestination
import navhost.DialogDestination
import navigation.BackStackEntry
import node.NodeHooks
import platform.CallbackLambda
import platform.InspectorDefaults
import pointer.PointerChange
import popup.PopupLambda
import popup.PopupPolicy
import popup.PopupSupport
import popup.PopupWindowLayout
import providers.HolderProviders
import resources.StringResources
import runtime.ComposeHost
import runtime.ComposeHostDefaults
import runtime.ComposeHostImpl
import runtime.RuntimeSupport
import runtime.TrackedState
import runtime.ValueState
import saveable.SaveableSupport
import scrolling.ScrollHandle
import semantics.SemanticsSupport
import tokens.TabTokens
import ui.Alignments
import ui.ModifierSupport
import units.PackedConstraints
import velocity.VelocityTrackerState

/**
 * Passes arity 2 to Lambda, matching the two-parameter invoke. All three fields are set once in a
 * constructor and never changed, so one instance always runs the same branch with the same
 * captured values.
 */
internal class ComposeLambda : Lambda<Any?>, Callable2 {
    /**
     * Picks the branch of invoke. Values 0 through 20 have their own branches, and any other value
     * falls through to the View touch-listener branch.
     */
    @JvmField
    val type: Int
    /**
     * The meaning of these captured values depends on type. In branch 16 they are the click action
     * and the snapshot state. In the touch branch they are the press and release animations, and
     * either one may be null there.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(type: Int, first: Any?, second: Any?) : super(2) {
        // No range check is made here, so an unknown tag is only noticed at invoke time, where it
        // selects the touch branch.
        this.type = type
        this.first = first
        this.second = second
    }

    /**
     * Fixes the tag to 16, the button branch, so the action and state land in the slots that
     * branch reads. The flags argument is not stored in any field.
     */
    constructor(action: Function0<*>, state: ParcelableSnapshotMutableState<*>, flags: Int) : super(2) {
        this.type = 16
        this.first = action
        this.second = state
    }

    /**
     * Casts p1 and p2 per branch. Composable branches expect (composer, change flags), measure
     * branches expect (subcompose scope, packed constraints), branch 15 expects two numbers and
     * the default branch expects (View, MotionEvent). Composable and touch branches return Unit,
     * while branches 3 and 6 return a measure result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The composer's marker for a slot that holds no remembered value yet. Branches 5, 9, 13,
        // 16 and 17 compare rememberedValue against it to decide whether to build and store a new
        // callback.
        val empty = ComposeHostDefaults.empty
        when (this.type) {
            0 -> {
                val sheet = p1 as UnitValue
                val param = p2 as ContextElement
                // Post-increment returns the old count and then advances the shared counter. With
                // the counter at 0, the element is written to slot 0 and the counter becomes 1, so
                // repeated calls fill the array in order. A call past the array's length throws
                // ArrayIndexOutOfBoundsException.
                val get = (second as Ref.IntRef).element++
                (first as Array<ElementContext>)[get] = param
                return Unit
            }
            1 -> {
                val book = p1 as PointerChange
                // The offset arrives as a packed value class, so its raw packed form is unwrapped
                // here before being wrapped again in DragDelta.
                val viewport = (p2 as PackedOffset).packedValue
                // The pointer change and the captured VelocityTrackerState go to b_2.K before any
                // delta is sent. This happens whether or not a channel exists.
                android.support.v4.media.session.b_2.K(first as VelocityTrackerState, book)
                val safe = (second as DragNode).eventChannel
                // With no channel the delta is dropped; trySend also does not suspend, so a delta it
                // cannot accept is not queued.
                if (safe != null) {
                    val sheet2 = DragDelta(viewport)
                    safe.trySend(sheet2)
                }
                return Unit
            }
            2 -> {
                val item = p1 as ComposeHost
                // Change flags use their low two bits for this parameter. Only when those bits
                // equal 2 is the composer asked whether it may skip, and if so the whole body is
                // skipped to its group end without running content.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val shrink = item as ComposeHostImpl
                    if (shrink.isSkipping()) {
                        shrink.skipToGroupEnd()
                        return Unit
                    }
                }
                val slide = 0
                (first as ComposableBlock).invoke(second as ConstraintsScope, item, slide)
                return Unit
            }
            3 -> {
                val sticker = p1 as SubcomposeScope
                val rug = (p2 as PackedConstraints).packedValue
                // Pairs the subcompose scope with this pass's constraints, so the content can read
                // the constraints it is being measured under.
                val permit = ConstraintsScope(sticker, rug)
                // Wraps the content in a branch-2 lambda, which hands the new ConstraintsScope to
                // the content when subcomposition runs it.
                val content = ComposeLambda(2, second as ComposableBlock, permit)
                // Subcomposition uses Unit as the slot id, so every measure pass reuses the same
                // slot and does not create a new one. The resulting measurables are passed to the
                // layout policy.
                val input = sticker.subcompose(Unit, ComposableBlock(-1945019079, true, content))
                // Measuring must come after subcompose, because the policy measures the
                // measurables that call just produced. Its result becomes the return value of
                // invoke.
                return (first as LayoutPolicy).measure(sticker, input, rug)
            }
            4 -> {
                val source = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val slice = source as ComposeHostImpl
                    if (slice.isSkipping()) {
                        slice.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reads the active flag from snapshot state, so a change to it recomposes this
                // body and moves it to the other branch below.
                val outward = (first as SlotNodeState).activeState.value as Boolean
                val solid = outward
                val segmentation = source as ComposeHostImpl
                // The active flag is passed as the data of the reusable group. Both this group and
                // the following replace group are closed by the two end(false) calls further down,
                // in reverse order of opening.
                segmentation.startReusableGroup(207, outward)
                // Records whether the active flag differs from the value stored at the last
                // composition. The inactive path uses this to choose between a plain skip and a
                // recorded deactivation.
                val group = segmentation.changed(solid)
                segmentation.startReplaceGroup(-869707859)
                if (solid) {
                    val index = 0
                    (second as Callable2).invoke(segmentation, index)
                } else {
                    // Inactive content is deactivated up to the end of its group
                    val mirror = segmentation.nodeCount == 0
                    // Deactivation is only allowed when no nodes have been emitted yet in this
                    // group. Otherwise composition fails here.
                    if (!mirror) {
                        val factory = "No nodes can be emitted before calling dactivateToEndGroup"
                        RuntimeSupport.fail(factory)
                        throw NullPointerException()
                    }
                    // While inserting there is no existing group to deactivate, so nothing is
                    // recorded and the group stays empty.
                    if (!segmentation.inserting) {
                        // When the flag did not change, the group was already deactivated on an
                        // earlier pass, so the reader just moves past it.
                        if (!group) {
                            segmentation.skipReaderToGroupEnd()
                        } else {
                            val junkyard = segmentation.reader
                            val parcel = junkyard.currentGroup
                            val stub = junkyard.currentEnd
                            // Captures the current group's start and end before any change, so the
                            // invalidations of exactly that range can be dropped afterward.
                            val mobile = segmentation.changeWriter
                            mobile.realizeOperationLocation(false)
                            val virtual = mobile.changeList
                            // Queues a Deactivate operation for the group, to be applied with the
                            // rest of the change list.
                            virtual.operations.push(Deactivate.instance)
                            // Pending invalidations inside the group are removed so that
                            // deactivated content does not recompose. The reader then skips the
                            // group.
                            RuntimeSupport.removeRange(segmentation.invalidations, parcel, stub)
                            segmentation.reader.skipGroup()
                        }
                    }
                }
                // Closes the replace group. This must happen before the reuse check below, so the
                // reader's parent is the reusable group being ended.
                segmentation.end(false)
                // When the composer was reusing and the reader's parent is the group where reuse
                // began, reuse ends here. This resets reusingGroup to -1 and clears the reusing
                // flag before that group closes.
                if (segmentation.reusing) {
                    val skip = segmentation.reusingGroup
                    val ghost = segmentation.reader.parent
                    if (skip == ghost) {
                        segmentation.reusingGroup = -1
                        segmentation.reusing = false
                    }
                }
                // Closes the reusable group opened with key 207.
                segmentation.end(false)
                return Unit
            }
            5 -> {
                val set = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val meadow = set as ComposeHostImpl
                    if (meadow.isSkipping()) {
                        meadow.skipToGroupEnd()
                        return Unit
                    }
                }
                val shelter = first as androidx.compose.foundation.lazy.layout.z_2
                // The captured z_2 supplies a function through its b field, and that function is
                // invoked here on every composition to get the current B_2.
                val provided = shelter.b.invoke() as B_2
                val series = second as y_2
                // series.c holds an index that is reused when still valid and refreshed otherwise.
                // Lookups go through provided.b, provided.d and provided.a.
                var hosted = series.c
                val chunk = provided.b()
                val tube = series.a
                // An index at or beyond provided.b() is out of range and forces the lookup below,
                // as does a mismatch between provided.d(hosted) and series.a.
                val shared = hosted >= chunk
                // The cached index no longer points at this key, so it is looked up again
                if (shared || provided.d(hosted) != tube) {
                    // The new lookup result is stored back only when it is not -1. A failed lookup
                    // leaves series.c as it was, but hosted stays -1 for the rest of this call.
                    hosted = provided.a(tube)
                    if (hosted != -1) {
                        series.c = hosted
                    }
                }
                val future = -1
                // Each outcome opens and closes its own replace group with a distinct key. This
                // keeps the slot structure balanced whether or not content is emitted.
                if (hosted != future) {
                    val fence = set as ComposeHostImpl
                    fence.startReplaceGroup(-660479623)
                    val ripple = series.a
                    // Receives the current B_2, shelter's a field, the resolved index, the key
                    // from series.a and the composer, inside the group opened above.
                    androidx.compose.foundation.lazy.layout.s_2.d(provided, shelter.a, hosted, ripple, fence, 0)
                    fence.end(false)
                } else {
                    val warrant = set as ComposeHostImpl
                    warrant.startReplaceGroup(-660272047)
                    warrant.end(false)
                }
                val sample = set as ComposeHostImpl
                // changedInstance compares by identity, so the remembered CallbackLambda is
                // rebuilt only when a different y_2 object arrives, or on first composition.
                val securePt = sample.changedInstance(series)
                var saviorPt = sample.rememberedValue()
                val churchPt = securePt || saviorPt == empty
                if (churchPt) {
                    val gamer = CallbackLambda(series, 8)
                    saviorPt = gamer
                    sample.updateRememberedValue(gamer)
                }
                val grove = saviorPt as Function1<*, *>
                // The effect is keyed on the key read from series.a at the top of this call. It is
                // disposed and restarted when that key changes, using the callback remembered
                // above.
                RuntimeSupport.disposableEffect(tube, grove, sample)
                return Unit
            }
            6 -> {
                val file = p1 as SubcomposeScope
                val cable = (p2 as PackedConstraints).packedValue
                // Wraps the captured z_2 and the subcompose scope in an F_2. The captured measure
                // function is called with that wrapper and the constraints, boxed again in
                // PackedConstraints.
                val notion = F_2(first as androidx.compose.foundation.lazy.layout.z_2, file)
                val text = PackedConstraints(cable)
                val font = second as Callable2
                // The result must be a LayoutResult, or the cast throws. It is returned directly
                // as the measure result.
                val note = font.invoke(notion, text) as LayoutResult
                return note
            }
            7 -> {
                val unit2 = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val hint = unit2 as ComposeHostImpl
                    if (hint.isSkipping()) {
                        hint.skipToGroupEnd()
                        return Unit
                    }
                }
                // Obtains a remembered holder from SaveableSupport under this composer.
                val holder = SaveableSupport.rememberHolder(unit2)
                val itemState = first as U_2
                // The holder is written into the item state's snapshot value before the content
                // runs. Content reading it in this composition therefore sees the current holder.
                itemState.b.value = holder
                val sine = 0
                (second as ComposableBlock).invoke(itemState, unit2, sine)
                return Unit
            }
            8 -> {
                val hostComposer = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val cloud = hostComposer as ComposeHostImpl
                    if (cloud.isSkipping()) {
                        cloud.skipToGroupEnd()
                        return Unit
                    }
                }
                val level = Modifier
                val row = MaterialSpacing.contentPadding
                // Applies a_2.g to Modifier and the content padding. The alignment below is added
                // on top of that result.
                val step = androidx.compose.foundation.layout.a_2.g(level, row)
                var bot = Alignments.withoutAction
                // The alignment depends only on whether the captured action is null. The action
                // itself is never invoked in this branch.
                if ((first as Callable2?) != null) {
                    bot = Alignments.withAction
                }
                val fireworks = BoxScopeObject.instance
                val effect = fireworks.align(step, bot)
                // The second argument is false here, while branch 9 passes true for its box. No
                // other box options differ between the two.
                val blur = BoxLayout.measurePolicy(Alignments.boxDefault, false)
                val screen = hostComposer as ComposeHostImpl
                // The key hash and local map are read before startNode, so they describe the
                // position where the node is being emitted.
                val gem = screen.compoundKeyHash
                val key = screen.currentLocalMap()
                val lock = ModifierSupport.materialize(effect, hostComposer)
                val account = NodeHooks.nodeFactory
                // The node sequence is the same in branches 8, 9, 10, 12 and 17. It starts the
                // node, creates it only while inserting and otherwise reuses the existing one. It
                // then updates the measure policy, local map, key hash and modifier, runs content,
                // and ends with end(true).
                screen.startNode()
                if (screen.inserting) {
                    screen.createNode(account)
                } else {
                    screen.useNode()
                }
                RuntimeSupport.update(NodeHooks.setMeasurePolicy, hostComposer, blur)
                RuntimeSupport.update(NodeHooks.setLocalMap, hostComposer, key)
                val robot = NodeHooks.setKeyHash
                // The key hash is applied only on insertion or when the remembered hash differs.
                // This avoids rewriting it on every recomposition.
                if (screen.inserting || screen.rememberedValue() != gem) {
                    ComposeHelpers.applyKeyHash(gem, screen, gem, robot)
                }
                val corner = NodeHooks.setModifier
                RuntimeSupport.update(corner, hostComposer, lock)
                val elm = 0
                val forge = second as Callable2
                // Content runs after the node is configured and before end(true), so anything it
                // emits becomes a child of this node.
                forge.invoke(hostComposer, elm)
                screen.end(true)
                return Unit
            }
            9 -> {
                val wool = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val wand = wool as ComposeHostImpl
                    if (wand.isSkipping()) {
                        wand.skipToGroupEnd()
                        return Unit
                    }
                }
                // Looks up a string resource by its numeric id under the composer. The semantics
                // callback below is keyed on the string that comes back.
                val portal = StringResources.string(wool, 2131886520)
                val feather = MaterialSpacing.startPadding
                val ribbon = MaterialSpacing.endPadding
                val spiral = 10
                val velvet = first as Modifier
                val lantern = androidx.compose.foundation.layout.c_2.l(velvet, feather, 0.0f, ribbon, spiral)
                val shuffle = wool as ComposeHostImpl
                val puzzle = shuffle.changed(portal)
                var acorn = shuffle.rememberedValue()
                // The callback is rebuilt when the string changes, for example after a locale
                // change, or when nothing has been remembered yet.
                val tinder = puzzle || acorn == empty
                if (tinder) {
                    val kindle = portal
                    val flame = SemanticsLambda(kindle, 3)
                    acorn = flame
                    shuffle.updateRememberedValue(flame)
                }
                val axle = acorn as Function1<*, *>
                // The semantics modifier is built on a fresh Modifier and then appended after the
                // padding chain. The padding is therefore applied first in the final modifier.
                val cargo = SemanticsSupport.semantics(Modifier, false, axle)
                val cart = lantern.then(cargo)
                val satchel = BoxLayout.measurePolicy(Alignments.boxDefault, true)
                val rucksack = shuffle.compoundKeyHash
                val backpack = shuffle.currentLocalMap()
                val duffel = ModifierSupport.materialize(cart, shuffle)
                val suitcase = NodeHooks.nodeFactory
                shuffle.startNode()
                if (shuffle.inserting) {
                    shuffle.createNode(suitcase)
                } else {
                    shuffle.useNode()
                }
                RuntimeSupport.update(NodeHooks.setMeasurePolicy, shuffle, satchel)
                RuntimeSupport.update(NodeHooks.setLocalMap, shuffle, backpack)
                val rainbow = NodeHooks.setKeyHash
                if (shuffle.inserting || shuffle.rememberedValue() != rucksack) {
                    ComposeHelpers.applyKeyHash(rucksack, shuffle, rucksack, rainbow)
                }
                val basilisk = NodeHooks.setModifier
                RuntimeSupport.update(basilisk, shuffle, duffel)
                val chimera = 0
                val platypus = second as ComposableBlock
                // The content gets change flags 0 and no scope receiver. In branches 10 and 12 the
                // content receives RowScopeInstance.
                platypus.invoke(shuffle, chimera)
                shuffle.end(true)
                return Unit
            }
            10 -> {
                val gym = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val yoga = gym as ComposeHostImpl
                    if (yoga.isSkipping()) {
                        yoga.skipToGroupEnd()
                        return Unit
                    }
                }
                val dance = MaterialSizes.minWidth
                val mma = MaterialSizes.minHeight
                // Applies the minimum width and height from MaterialSizes before the captured
                // padding. The padding is then applied inside that size constraint.
                val karate = androidx.compose.foundation.layout.c_2.a(Modifier, dance, mma)
                val boxing = first as PaddingSpec
                val judo = androidx.compose.foundation.layout.a_2.g(karate, boxing)
                // The row is centred horizontally and uses the shared vertical row alignment. The
                // trailing 54 is passed as the change flags of that call.
                val koala = RowPolicies.rowPolicy(Arrangements.center, Alignments.rowVertical, gym, 54)
                val raccoon = gym as ComposeHostImpl
                val lemur = raccoon.compoundKeyHash
                val meerkat = raccoon.currentLocalMap()
                val otter = ModifierSupport.materialize(judo, gym)
                val bison = NodeHooks.nodeFactory
                raccoon.startNode()
                if (raccoon.inserting) {
                    raccoon.createNode(bison)
                } else {
                    raccoon.useNode()
                }
                RuntimeSupport.update(NodeHooks.setMeasurePolicy, gym, koala)
                RuntimeSupport.update(NodeHooks.setLocalMap, gym, meerkat)
                val bear = NodeHooks.setKeyHash
                if (raccoon.inserting || raccoon.rememberedValue() != lemur) {
                    ComposeHelpers.applyKeyHash(lemur, raccoon, lemur, bear)
                }
                val rabbit = NodeHooks.setModifier
                RuntimeSupport.update(rabbit, gym, otter)
                val hamster = 6
                val turtle = second as ComposableBlock
                // Content runs in the row scope with change flags 6.
                turtle.invoke(RowScopeInstance, gym, hamster)
                raccoon.end(true)
                return Unit
            }
            11 -> {
                val pen = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val crayon = pen as ComposeHostImpl
                    if (crayon.isSkipping()) {
                        crayon.skipToGroupEnd()
                        return Unit
                    }
                }
                val marker = (first as TypographySet).style
                val chalk = second as ComposableBlock
                val pastel = 0
                // Passes the style from the captured TypographySet, the content and the composer
                // to TextStyleProvider, which handles the rest.
                TextStyleProvider.provide(marker, chalk, pen, pastel)
                return Unit
            }
            12 -> {
                val paint = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val pencil = paint as ComposeHostImpl
                    if (pencil.isSkipping()) {
                        pencil.skipToGroupEnd()
                        return Unit
                    }
                }
                val eraser = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                val notebook = InsetsLocals.consumedInsets
                val compass = first as Insets
                val protractor = AnimationLambda(compass, 3)
                // The composed modifier defers building its insets modifier to composition,
                // through an AnimationLambda that captures the Insets with tag 3. No inspector
                // info is attached.
                val calculator = ModifierSupport.composed(eraser, InspectorDefaults.noInfo, protractor)
                // Applies c_2.b with the row minimum height as its second argument, on top of the
                // insets-aware modifier.
                val ruler = androidx.compose.foundation.layout.c_2.b(calculator, 0.0f, RowDefaults.minHeight, 1)
                val textbook = SemanticsBlocks.rowSemantics
                val diary = SemanticsSupport.semantics(ruler, false, textbook)
                val folder = Arrangements.start
                // Children are spaced by RowDefaults.itemSpacing and share the vertical row
                // alignment.
                val journal = RowPolicies.rowPolicy(Arrangements.spacedBy(RowDefaults.itemSpacing), Alignments.rowVertical, paint, 54)
                val pencil = paint as ComposeHostImpl
                val envelope = pencil.compoundKeyHash
                val stampMap = pencil.currentLocalMap()
                val stamp = ModifierSupport.materialize(diary, paint)
                val letter = NodeHooks.nodeFactory
                pencil.startNode()
                if (pencil.inserting) {
                    pencil.createNode(letter)
                } else {
                    pencil.useNode()
                }
                RuntimeSupport.update(NodeHooks.setMeasurePolicy, paint, journal)
                RuntimeSupport.update(NodeHooks.setLocalMap, paint, stampMap)
                val label = NodeHooks.setKeyHash
                if (pencil.inserting || pencil.rememberedValue() != envelope) {
                    ComposeHelpers.applyKeyHash(envelope, pencil, envelope, label)
                }
                val folderX = NodeHooks.setModifier
                RuntimeSupport.update(folderX, paint, stamp)
                val staple = 6
                val fold = second as ComposableBlock
                fold.invoke(RowScopeInstance, paint, staple)
                pencil.end(true)
                return Unit
            }
            13 -> {
                val rock = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val pebble = rock as ComposeHostImpl
                    if (pebble.isSkipping()) {
                        pebble.skipToGroupEnd()
                        return Unit
                    }
                }
                // Applies ui.layout.a_2.c with the string "indicator" to a fresh Modifier, as the
                // start of this branch's modifier chain.
                val boulder = androidx.compose.ui.layout.a_2.c(Modifier, "indicator")
                val canyon = rock as ComposeHostImpl
                val cliff = first as TrackedState<*>
                // Uses changed, which compares by equality, so an equal TrackedState keeps the
                // remembered callback. Branches 5 and 17 use changedInstance, which compares by
                // identity.
                val basalt = canyon.changed(cliff)
                var granite = canyon.rememberedValue()
                val marble = basalt || granite == empty
                if (marble) {
                    val slate = cliff
                    val quartz = CallbackLambda(slate, 13)
                    granite = quartz
                    canyon.updateRememberedValue(quartz)
                }
                val flint = granite as Function1<*, *>
                val chalks = androidx.compose.ui.graphics.a_2.a(boulder, flint)
                val limestone = (second as IndicatorColors).color
                val sandstone = TabTokens.indicatorSize
                // Chains androidx.compose.foundation.a_2.b with the captured indicator colour and
                // the shape ShapeLookup returns for 5.
                val breccia = androidx.compose.foundation.a_2.b(chalks, limestone, ShapeLookup.shapeFor(canyon, 5))
                // The box has no content and draws only through its modifier chain.
                BoxLayout.box(breccia, canyon, 0)
                return Unit
            }
            14 -> {
                val glacier = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val iceberg = glacier as ComposeHostImpl
                    if (iceberg.isSkipping()) {
                        iceberg.skipToGroupEnd()
                        return Unit
                    }
                }
                val tundra = second as MaterialScope
                val savannah = 0
                val prairie = first as Callable3
                // Calls the captured three-argument block with the MaterialScope, the composer and
                // change flags 0.
                prairie.invoke(tundra, glacier, savannah)
                return Unit
            }
            15 -> {
                val mountain = p1 as Number
                // Both numbers are converted to Float before use, so any Number subtype is
                // accepted.
                val hill = mountain.toFloat()
                val peak = p2 as Number
                val valley = peak.toFloat()
                val plain = first as ScrollHandle
                val desert = plain.state
                val jungle = hill
                // Each offset is stored in its own float state. A call with 12.5 and -3 sets
                // offsetX to 12.5, sets offsetY to -3 and copies 12.5 into the FloatRef.
                desert.offsetX.setFloatValue(jungle)
                val forest = valley
                desert.offsetY.setFloatValue(forest)
                val bush = second as Ref.FloatRef
                bush.element = hill
                return Unit
            }
            16 -> {
                val flower = p1 as ComposeHost
                // This mask is 11 instead of 3, so the skip path is taken only when bit 1 is set
                // and bits 0 and 3 are clear. A flags value of 2 can skip, while 10 cannot.
                if (((p2 as Number).toInt() and 11) == 2) {
                    val leaf = flower as ComposeHostImpl
                    if (leaf.isSkipping()) {
                        leaf.skipToGroupEnd()
                        return Unit
                    }
                }
                val grass1 = flower as ComposeHostImpl
                val weed = first as Function0<*>
                val dandelion = grass1.changed(weed)
                val thistle = second as ParcelableSnapshotMutableState<*>
                val purslane = grass1.changed(thistle)
                // The non-short-circuit or evaluates both changed calls on every pass, so the
                // composer checks both values in the same order each time.
                val clover = dandelion or purslane
                var wild = grass1.rememberedValue()
                val vetch = wild == empty
                if (clover || vetch) {
                    val stinging_nettle = weed
                    val dock = thistle
                    // The click action captures the current action and state under tag 23. It is
                    // rebuilt when either of them changes, and otherwise the remembered action is
                    // reused.
                    wild = ActionLambda(23, stinging_nettle, dock)
                    grass1.updateRememberedValue(wild)
                }
                val horsetail = wild as Function0<*>
                // Only the click action, the button label content, the composer and two integer
                // flag words are passed. All other button options are left null or false.
                ButtonKit.button(horsetail, null, false, null, null, null, null, null, null, ButtonContent.label, grass1, 805306368, 510)
                return Unit
            }
            17 -> {
                val sunflower = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val rose = sunflower as ComposeHostImpl
                    if (rose.isSkipping()) {
                        rose.skipToGroupEnd()
                        return Unit
                    }
                }
                val tulip = Modifier
                val iris = PopupSupport.popupSemantics
                val violet = SemanticsSupport.semantics(tulip, false, iris)
                val lily = sunflower as ComposeHostImpl
                val hibiscus = first as PopupWindowLayout
                // The position callback is rebuilt only when a different PopupWindowLayout object
                // is captured, compared by identity.
                val orchid = lily.changedInstance(hibiscus)
                var daffodil = lily.rememberedValue()
                val carnation = orchid || daffodil == empty
                if (carnation) {
                    val camellia = hibiscus
                    val gladiolus = PopupLambda(camellia, 1)
                    daffodil = gladiolus
                    lily.updateRememberedValue(gladiolus)
                }
                val aster = daffodil as Function1<*, *>
                val peony = androidx.compose.ui.layout.a_2.e(violet, aster)
                // The check is repeated on every recomposition. When position becomes available,
                // the alpha changes from 0 to 1 on the next pass.
                val carnation2 = hibiscus.canCalculatePosition
                // Stays invisible until the popup position can be computed
                val rose2 = if (!carnation2) {
                    0.0f
                } else {
                    1.0f
                }
                val hydrangea = DrawSupport.alpha(peony, rose2)
                // The content is remembered under this composer with its own key, wrapping the
                // captured ValueState in a ContentLambda with tag 4. The same content instance is
                // reused across recompositions.
                val marigold = ComposableBlocks.remember(606497925, lily, ContentLambda(second as ValueState<*>, 4))
                val sunflower2 = PopupPolicy.instance
                val tulle = lily.compoundKeyHash
                val rose3 = lily.currentLocalMap()
                val rose4 = ModifierSupport.materialize(hydrangea, lily)
                val iris2 = NodeHooks.nodeFactory
                lily.startNode()
                if (lily.inserting) {
                    lily.createNode(iris2)
                } else {
                    lily.useNode()
                }
                // The popup's measure policy replaces the box policies used in the other node
                // branches.
                RuntimeSupport.update(NodeHooks.setMeasurePolicy, lily, sunflower2)
                RuntimeSupport.update(NodeHooks.setLocalMap, lily, rose3)
                val carnation3 = NodeHooks.setKeyHash
                if (lily.inserting || lily.rememberedValue() != tulle) {
                    ComposeHelpers.applyKeyHash(tulle, lily, tulle, carnation3)
                }
                val aloe = NodeHooks.setModifier
                RuntimeSupport.update(aloe, lily, rose4)
                val cactus = 6
                // The remembered content runs inside the popup node with change flags 6.
                marigold.invoke(lily, cactus)
                lily.end(true)
                return Unit
            }
            18 -> {
                val composer = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeHostImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only the dialog destination's content is used. It is invoked with the back stack
                // entry and does not receive the composer.
                val content = (first as DialogDestination).content
                content.invoke(second as BackStackEntry)
                return Unit
            }
            19 -> {
                val composer = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeHostImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val content = second as ComposableBlock
                // Passes the captured SaveableHolder, the content and the composer to
                // HolderProviders.provide with flags 0.
                HolderProviders.provide(first as SaveableHolder, content, composer, 0)
                return Unit
            }
            20 -> {
                val composer = p1 as ComposeHost
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposeHostImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val entry = first as BackStackEntry
                // The entry's destination must be a ComposableDestination, or this cast throws
                // ClassCastException.
                val destination = entry.destination as ComposableDestination
                val content = destination.content
                val scope = second as ContentScope
                // The content receives the captured ContentScope and the entry.
                content.invoke(scope, entry)
                return Unit
            }
            else -> {
                val view = p1 as View
                val event = p2 as MotionEvent
                // Press animation on touch down, release animation on up or cancel
                if (view.isEnabled && view.isClickable) {
                    if (view.hasOnClickListeners()) {
                        // MotionEvent action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
                        // ACTION_CANCEL. Any other action, such as a move, starts no animation.
                        val action = event.action
                        when (action) {
                            0 -> {
                                val pressAnimation = first as Animation?
                                if (pressAnimation != null) {
                                    view.startAnimation(pressAnimation)
                                }
                            }
                            1 -> {
                                val releaseAnimation = second as Animation?
                                if (releaseAnimation != null) {
                                    view.startAnimation(releaseAnimation)
                                }
                            }
                            // Cancel plays the same release animation as up, so a gesture that is
                            // cancelled still leaves the pressed look.
                            3 -> {
                                val releaseAnimation = second as Animation?
                                if (releaseAnimation != null) {
                                    view.startAnimation(releaseAnimation)
                                }
                            }
                        }
                    }
                }
                // The touch branch returns Unit rather than a boolean for every event, whatever
                // action it received.
                return Unit
            }
        }
    }
}
