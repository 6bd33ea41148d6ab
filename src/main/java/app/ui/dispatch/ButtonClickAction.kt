/*
 * Bundles many unrelated callbacks into one zero-argument function object. Its invoke switches on
 * kind and reads the three captured values, state, owner and extra, as whatever types the chosen
 * branch expects. Each branch casts with as, so a caller must pair every kind with matching
 * argument types, or the call fails at run time. Branches cover layout placement, drawing,
 * scrolling and relocation, bottom-sheet moves, clipboard and camera actions, view-model
 * submissions, expression callbacks and error reporting. Most branches return Unit, while kinds 3,
 * 4, 7, 11 and 19 return a built object, bounds, true or a view.
 */
package app.ui.dispatch

import actions.ActionHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.layout.G_2
import androidx.compose.runtime.MutableState
import animation.RectAnimationSpec
import annotations.LinkRange
import annotations.LinkTarget
import annotations.UrlTarget
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.paywall2.GrammarViewModel
import app.paywall2.TranslatorViewModel
import com.seldatro.english.grammar.R
import androidx.compose.foundation.lazy.NearestRangeKeyIndexMap
import kotlinx.coroutines.launch
import binding.BindingBase
import app.imagepicker.CaptureImageAction
import collection.ObserverList
import collection.VectorList
import com.seldatro.english.grammar.MyApp
import com.seldatro.english.grammar.models.LanguagesModel
import div.DivRootView
import errors.ErrorSource
import expressions.ValueExpression
import expressions.ValueResolver
import geometry.OffsetResult
import app.paywall.AppStore
import graphics.DrawScopeHolder
import androidx.customview.poolingcontainer.removePoolingContainerListener
import holders.FactoryHolder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.DrawLayer
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.ListIntervals
import lazylist.ProgressViewModel
import app.onboarding.ShowMessageSuspend
import model.DivElement
import androidx.navigation.NavController
import node.CanvasScope
import node.Coordinator
import node.LayoutDelegate
import node.PassDelegate
import node.PlacementHost
import node.TreeNode
import error.ParsingException
import parsing.err_code
import paths.ElementPath
import androidx.core.content.ContextCompat
import ranges.IndexRange
import relocation.RelocationNode
import kotlinx.coroutines.CoroutineScope
import screen.ScreenRect
import scroll.FlingCallback
import scroll.FloatHolder
import scroll.ScrollSpec
import scroll.ViewportNode
import shapes.ShapedNode
import sheet.DismissOnHidden
import sheet.ExpandSheetTask
import sheet.HideSheetTask
import sheet.SheetController
import sheet.SheetPosition
import androidx.compose.runtime.State
import app.ui.units.IntOffsetValue
import app.shared.helpers.DelegatingHolder
import views.ViewFactory

// Runs one of several small actions, chosen by [kind], on the captured values.
class ButtonClickAction(
    val kind: Int,
    val state: Any?,
    val owner: Any?,
    val extra: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind 7 action, so callers that pass a relocation node, a coordinator and a bounds
     * source need not give the kind. Its invoke returns the translated bounds or null.
     */
    constructor(node: RelocationNode, coordinator: Coordinator, function: Function0<*>) :
        this(7, node, coordinator, function)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind not listed, including negative values, falls through to the last branch, which
        // reports a missing 'id' value.
        return when (kind) {
            0 -> {
                // Kind 0 passes the action list to the holder's handler for the holder's root
                // view, with the 'selection' source label and a null last argument.
                val s = state as DivItemsHolder
                val value: ActionHandler = s.actionHandler
                val binding = owner as BindingBase
                val actions = extra as List<Nothing>
                value.handleActions(s.divView, binding.resolver, actions, "selection", null)
                Unit
            }
            1 -> {
                // Kind 1 builds the node's outline for the current draw size and layout direction.
                // It hands the outline back through the shared object reference, since this branch
                // itself returns Unit.
                val shape = (owner as ShapedNode).shape
                val scope = extra as CanvasScope
                val outline = shape.createOutline(scope.drawScope.drawContext.size, scope.layoutDirection, scope)
                (state as Ref.ObjectRef<Any?>).element = outline
                Unit
            }
            2 -> {
                val viewportNode = state as ViewportNode
                // Kind 2 resumes pending requests from the newest end while their bounds are fully
                // visible. It then updates focus tracking and stores the next scroll delta.
                val requests = viewportNode.requests
                // The loop stops at the first request, counting from the end, whose bounds are
                // known and not fully visible. A request with null bounds is resumed as if
                // visible. For example, with three requests where only the newest is off-screen,
                // none are resumed.
                while ((requests.delegate as ObserverList<*>).isNotEmpty()) {
                    val vector = requests.delegate as ObserverList<*>
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val last = vector.size - 1
                    val bounds = (vector.content[last] as FlingCallback).currentBounds.invoke() as OffsetResult?
                    if (bounds != null && !viewportNode.isFullyVisible(bounds, viewportNode.viewportSize)) {
                        break
                    }
                    (vector.removeAt(vector.size - 1) as FlingCallback).continuation.resumeWith(Result.success(Unit))
                }
                // Once the focused child's bounds fit inside the viewport, tracking is switched
                // off. Null focused bounds leave tracking on.
                if (viewportNode.trackingFocusedChild) {
                    val focused = viewportNode.focusedChildBounds()
                    if (focused != null && viewportNode.isFullyVisible(focused, viewportNode.viewportSize)) {
                        viewportNode.trackingFocusedChild = false
                    }
                }
                // The delta is written into the caller's float holder instead of being returned.
                val delta = ViewportNode.computeScrollDelta(viewportNode, extra as ScrollSpec)
                (owner as FloatHolder).value = delta
                Unit
            }
            3 -> {
                // Kind 3 builds a key-to-index map from the list state's nearest range and the
                // current interval snapshot. It returns a new item provider built on that map.
                val intervals = (state as State<*>).value as ListIntervals
                val listState = owner as ProgressViewModel
                val keyIndexMap = NearestRangeKeyIndexMap((listState.scrollPosition.nearestRange as G_2).value as IndexRange, intervals)
                ItemProvider(listState, intervals, extra as ItemScope, keyIndexMap)
            }
            // Kind 4 returns an animation spec built from the current rect, the current callback
            // and the number that extra yields when called now. Each invoke therefore captures
            // fresh values, and a fractional number is truncated by toInt.
            4 -> RectAnimationSpec(
                (state as MutableState<*>).value as ScreenRect,
                (owner as MutableState<*>).value as Function1<Any?, Nothing>,
                ((extra as Function0<*>).invoke() as Number).toInt()
            )
            5 -> {
                // Kind 5 runs one placement pass for the children of the pass delegate's owner. It
                // resets each child's state, places the children, then detaches any child that was
                // not placed again.
                val passDelegate = state as PassDelegate
                val layoutDelegate = passDelegate.ownerDelegate
                layoutDelegate.placeOrderCounter = 0
                val children = layoutDelegate.layoutNode.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as TreeNode).layoutDelegate.passDelegate!!
                        // Each child's order is saved and then replaced by the Int.MAX_VALUE
                        // marker. A child that still holds the marker after placeChildren was not
                        // placed in this pass.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usageState == 2) {
                            child.usageState = 3
                        }
                    } while (++index < childCount)
                }
                val ownerDelegate = passDelegate.ownerDelegate
                val sameChildren = ownerDelegate.layoutNode.childVector()
                val sameCount = sameChildren.size
                if (sameCount > 0) {
                    val content = sameChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as TreeNode).layoutDelegate.passDelegate!!
                        // Alignment use is cleared before placement, so that afterwards
                        // usedInLayout reflects only this pass. The final loop then copies it into
                        // previouslyUsedInLayout.
                        child.alignmentState.usedInLayout = false
                    } while (++index < sameCount)
                }
                // When a lookahead delegate exists, its placingForAlignment flag is copied to
                // every sibling's lookahead while placeChildren runs, and set to false afterwards.
                // Siblings without a lookahead are skipped.
                val lookahead = passDelegate.innerCoordinator().lookaheadDelegate
                val parentDelegate = extra as LayoutDelegate
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val siblings = parentDelegate.layoutNode.childList() as VectorList<*>
                    val siblingCount = siblings.vector.size
                    for (i in 0 until siblingCount) {
                        val siblingLookahead = ((siblings.get(i) as TreeNode).nodeChain.innermost as Coordinator).currentLookahead()
                        if (siblingLookahead != null) {
                            siblingLookahead.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (owner as PlacementHost).measureResult().placeChildren()
                // The lookahead is read again after placement, so the delegate present at this
                // point decides whether the flags are cleared.
                if (passDelegate.innerCoordinator().lookaheadDelegate != null) {
                    val siblings = parentDelegate.layoutNode.childList() as VectorList<*>
                    val siblingCount = siblings.vector.size
                    for (i in 0 until siblingCount) {
                        val siblingLookahead = ((siblings.get(i) as TreeNode).nodeChain.innermost as Coordinator).currentLookahead()
                        if (siblingLookahead != null) {
                            siblingLookahead.placingForAlignment = false
                        }
                    }
                }
                val layoutNode = ownerDelegate.layoutNode
                val placed = layoutNode.childVector()
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var index = 0
                    do {
                        val child = (content[index] as TreeNode).layoutDelegate.passDelegate!!
                        // For example, a child whose previous order was 4 and that still holds
                        // Int.MAX_VALUE is detached. A child that held Int.MAX_VALUE both before
                        // and after is left alone, because both orders match.
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Children that were not placed again in this pass are detached.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.onDetached()
                        }
                    } while (++index < placedCount)
                }
                val finished = layoutNode.childVector()
                val finishedCount = finished.size
                if (finishedCount > 0) {
                    val content = finished.content
                    var index = 0
                    do {
                        val child = (content[index] as TreeNode).layoutDelegate.passDelegate!!
                        val alignment = child.alignmentState
                        // This is saved last, after detaching, so the next pass can compare
                        // against this pass's alignment use.
                        alignment.previouslyUsedInLayout = alignment.usedInLayout
                    } while (++index < finishedCount)
                }
                Unit
            }
            6 -> {
                // Kind 6 draws the coordinator's contents onto the given canvas holder and layer.
                val canvas = owner as DrawScopeHolder
                val layer = extra as DrawLayer
                (state as Coordinator).drawContents(canvas, layer)
                Unit
            }
            7 -> {
                // Kind 7 returns the relocation bounds moved by the viewport's relocation offset,
                // or null when boundsInViewport yields null.
                var translated: OffsetResult? = null
                val coordinator = owner as Coordinator
                val boundsSource = extra as Function0<OffsetResult?>
                val relocationNode = state as RelocationNode
                val bounds = RelocationNode.boundsInViewport(relocationNode, coordinator, boundsSource)
                if (bounds != null) {
                    val viewportNode = relocationNode.viewportNode
                    // A zero viewport size is treated as not yet placed, as the message says, so
                    // the call throws instead of computing an offset.
                    if (IntOffsetValue.equalsValue(viewportNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The mask flips the sign bit of both packed offset components.
                    translated = bounds.translate(
                        viewportNode.relocationOffset(bounds, viewportNode.viewportSize) xor 0x8000000080000000UL.toLong()
                    )
                }
                translated
            }
            8 -> {
                val view: View = state as AbstractComposeView
                // Kind 8 removes both the attach-state listener and the pooling-container listener
                // from the same view in one call.
                view.removeOnAttachStateChangeListener(owner as View.OnAttachStateChangeListener)
                val listener = extra as PoolingContainerListener
                view.removePoolingContainerListener(listener)
                Unit
            }
            9 -> {
                // Kind 9 opens only URL targets, using an ACTION_VIEW intent started from the
                // handler's context. Other link targets do nothing.
                val target = (owner as LinkRange).target as LinkTarget
                val uriOpener = extra as AndroidUriHandler
                if (target is UrlTarget) {
                    try {
                        val url = target.url
                        try {
                            uriOpener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // A missing activity is rethrown as IllegalArgumentException, which
                            // the outer catch discards, so the click ends quietly with Unit.
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }
            10 -> {
                val sheet = state as SheetController
                // Kind 10 hides the sheet only if its drag state accepts Hidden. The dismiss
                // callback in extra is attached to the completion of the hide job.
                if (sheet.dragState.confirmChange.invoke(SheetPosition.Hidden) as Boolean) {
                    val hideTask = HideSheetTask(sheet, null)
                    (owner as CoroutineScope).launch(block = hideTask)
                        .invokeOnCompletion(DismissOnHidden(sheet, extra as Function0<Unit>, 0))
                }
                Unit
            }
            11 -> {
                // Kind 11 checks the Expanded change against the controller in state but launches
                // expansion of the controller in extra. It returns true whether or not expansion
                // started.
                if ((state as SheetController).dragState.confirmChange.invoke(SheetPosition.Expanded) as Boolean) {
                    val expandTask = ExpandSheetTask(extra as SheetController, null)
                    (owner as CoroutineScope).launch(block = expandTask)
                }
                true
            }
            12 -> {
                // Kind 12 copies the string under the clip label 'Answer' through the application
                // context's clipboard. It then launches the suspend block that shows a message
                // through the boolean state.
                val clipboard = AppStore.appContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Answer", state as String))
                val showMessage = ShowMessageSuspend(extra as MutableState<Boolean>, null)
                (owner as CoroutineScope).launch(block = showMessage)
                Unit
            }
            13 -> {
                val params = Bundle()
                // Kind 13 logs a 'camera' event with empty parameters when analytics is available.
                // It then captures directly if camera permission is granted, since 0 is
                // PERMISSION_GRANTED, or else asks for the permission through the launcher.
                val analytics = MyApp.firebaseAnalytics
                if (analytics != null) {
                    analytics.logEvent("camera", params)
                }
                if (ContextCompat.checkSelfPermission(state as Context, "android.permission.CAMERA") == 0) {
                    (owner as CaptureImageAction).invoke()
                } else {
                    (extra as ManagedActivityResultLauncher<String, *>).launch("android.permission.CAMERA")
                }
                Unit
            }
            14 -> {
                // Kind 14 performs the same steps as kind 13.
                val params2 = Bundle()
                val analytics2 = MyApp.firebaseAnalytics
                if (analytics2 != null) {
                    analytics2.logEvent("camera", params2)
                }
                if (ContextCompat.checkSelfPermission(state as Context, "android.permission.CAMERA") == 0) {
                    (owner as CaptureImageAction).invoke()
                } else {
                    (extra as ManagedActivityResultLauncher<String, *>).launch("android.permission.CAMERA")
                }
                Unit
            }
            15 -> {
                // Kind 15 stores the chosen language's name and code in the view model, then sets
                // the boolean state to false.
                val languagesModel = owner as LanguagesModel
                val name = languagesModel.name
                val viewModel = state as GrammarViewModel
                viewModel.setLanguageName(name)
                viewModel.setLanguageCode(languagesModel.code)
                (extra as MutableState<Boolean>).value = false
                Unit
            }
            16 -> {
                val corrector = state as GrammarViewModel
                // Kind 16 does nothing while a submission is running. Otherwise empty input shows
                // a toast, any other input is submitted with the nav controller, and history is
                // hidden in both cases.
                if (!(corrector.isSubmitting.value as Boolean)) {
                    if ((corrector.inputText.value as String).length == 0) {
                        Toast.makeText(owner as Context, R.string.please_enter_yoursentence, Toast.LENGTH_SHORT).show()
                    } else {
                        corrector.submitText(null, extra as NavController)
                    }
                    corrector.showHistory.value = false
                }
                Unit
            }
            17 -> {
                val translator = state as TranslatorViewModel
                // Kind 17 acts only while hasErrorAlias is false. Empty input shows a toast, other
                // input is translated with the nav controller, and isTranslating is then set to
                // false in both cases.
                if (!(translator.hasErrorAlias.value as Boolean)) {
                    if ((translator.inputText.value as String).length == 0) {
                        Toast.makeText(owner as Context, R.string.please_enter_yoursentence, Toast.LENGTH_SHORT).show()
                    } else {
                        translator.translate(null, extra as NavController)
                    }
                    translator.isTranslating.value = false
                }
                Unit
            }
            18 -> {
                // Kind 18 evaluates the expression with the given resolver and passes the result
                // to the callback.
                val value = (owner as ValueExpression<*>).evaluate(extra as ValueResolver)
                (state as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            // Kind 19 returns the view that the holder's factory builds for this element and root
            // view.
            19 -> ((state as FactoryHolder).factory as ViewFactory).createView(owner as DivElement, extra as DivRootView)
            else -> {
                // Any other kind reports a missing-value parsing error for the element path. The
                // error goes to the collector that getOrCreate returns for this root view's tag
                // and data.
                val collectors = (state as ErrorSource).collectors as DelegatingHolder
                val divView = owner as DivRootView
                val needDivData = collectors.getOrCreate(divView.dataTag, divView.divData)
                val path = (extra as ElementPath).toString()
                val msg = "Value for key 'id' at path '" + path + "' is missing"
                needDivData.report(ParsingException(err_code.MISSING_VALUE, msg))
                Unit
            }
        }
    }
}
