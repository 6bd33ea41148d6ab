/*
 * Runs one of thirty one-argument bodies, picked by an integer kind, against three captured
 * values. Each SwitchLambda stores its kind and the values first, second and third. invoke looks
 * up the matching body in LAMBDAS, and that body casts the captured values to the types it expects
 * and combines them with the call's argument. The bodies cover tab title sizing and styling, pager
 * scroll tracking, graphics-layer and transition origins, node placement, text field editing and
 * drawing, link styles, sheet animation, callback and observer registration, row filtering,
 * drag-and-drop hit testing and focus search. Most bodies return DispatchContext.INSTANCE, while
 * the rest return a disposer object, a TransformOrigin, a traversal action or a Boolean, so the
 * three values must arrive in the slot order that the constructors fix.
 */
package app.ui.dispatch

import android.view.DragEvent

import androidx.recyclerview.widget.RecyclerView

import app.dispatch2.BackCallbackDisposer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidDragAndDropManager

import app.ui.ChildState
import app.ui.DisposeHandle
import app.ui.EnterSpec
import app.ui.ExitSpec
import app.ui.TransitionState

import base.DispatchContext
import base.UnknownStateException

import binding.ModelBinder

import callbacks.BackCallback
import callbacks.ResultCallback

import concurrent.CancellableContinuation
import kotlinx.coroutines.launch

import database.CursorProvider

import dispatcher.CallbackDispatcher

import draganddrop.DropTargetNode

import drawing.DefaultStyles
import drawing.RenderScope

import editing.EditProcessor

import effects.IndexedDisposer
import effects.ObservedState

import entries.ListEntry

import events.EventHolder

import expressions.ExpressionList
import expressions.ExpressionResolver

import filters.RowFilter

import focusnodes.FocusTargetNode

import gestures.Orientation
import gestures.ScrollHandle
import gestures.ScrollLogic
import gestures.ScrollNode

import graphics.CanvasAccess
import graphics.ColorValue
import graphics.GraphicsScopeImpl
import graphics.Shadow
import graphics.TransformOrigin

import hittest.NodeHitTest

import input.InputSession
import input.OffsetMapping
import input.TextFieldValue

import interop.AndroidViewHolder

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import layout.LayoutNodeHelper
import layout.MeasureScopeImpl
import layout.MeasuredNode

import material.SheetAnimation
import material.SheetCompletion
import material.SheetState

import kotlin.math.roundToInt

import model.ItemModel
import model.SizeUnit
import model.StyleModel
import model.TabsModel
import model.TitleStyle

import modifiers.OffsetModifierNode
import modifiers.OffsetNode
import modifiers.PaddingValuesNode

import navigators.EntryHost

import nodes.LayoutNode
import nodes.NodeOwners
import nodes.TraversableNode
import nodes.TraversalAction

import observers.StateObserver

import pager.AnchoredScrollNode

import pages.PageEntry

import placement.PlacedChild

import runtime.MutableState

import saveable.RegistryEntry
import saveable.StateRegistry

import scopes.CoroutineHelper

import shapes.Rects

import sizes.Sizes

import snapshots.StateList

import storage.RowReader
import storage.Table

import tabs.PagerTabsLayout
import tabs.TitleTabsLayout
import tabs.ViewStyleApplier

import tabstyle.TitleStyles

import text.ScopeFlags
import text.TextDelegate
import text.TextFieldState
import text.TextScope
import text.ValueCallback

import textlayout.Paragraphs
import textlayout.RangedItem
import textlayout.StyledLink
import textlayout.TextRange
import textlayout.TextSpanStyle

import textstyle.Decoration
import textstyle.UnspecifiedForeground

import textutil.Overflows

import utils.ComposeUtils

import viewstyle.TextStyles

import views.TabsBindingContext

import widgets.TitleTextView
import widgets.TitlesLayout

// Bodies indexed by kind; the last one is the fallback for every other kind.
private val LAMBDAS = arrayOf<(SwitchLambda, Any?) -> Any?>(
    { l, arg -> // 0: toggles scroll tracking on the pager adapter and on the list
        val value = arg as Boolean
        // first must be the PagerTabsLayout, second a Ref.ObjectRef that caches the scroll
        // listener, third the RecyclerView, and the argument must be a Boolean, or the casts
        // throw.
        val binding = l.first as PagerTabsLayout
        val updatedAdapter = binding.viewPager.adapter as? TabPagerAdapter
        // The adapter is updated and all of its items rebound only when the flag actually changes,
        // which avoids a full rebind on repeated calls with the same value.
        if (updatedAdapter != null && updatedAdapter.scrollTracking != value) {
            updatedAdapter.scrollTracking = value
            // Range 0 to items.size covers every item, so each bound item picks up the new
            // tracking flag.
            updatedAdapter.notifyItemRangeChanged(0, updatedAdapter.items.size)
        }

        val v = l.third as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val holder = l.second as Ref.ObjectRef<Any?>
        // The listener is created once and stored in the holder, so a later call with false
        // removes that same instance, and a later true reuses it instead of building another.
        if (value) {
            val existing = holder.element as RecyclerView.OnScrollListener?
                ?: TabScrollListener(binding, 0).also {
                    holder.element = it
                }
            // Repeated true calls pass the cached instance again, so no second distinct listener
            // is ever created.
            v.addOnScrollListener(existing)
        } else {
            (holder.element as RecyclerView.OnScrollListener?)?.let { v.removeOnScrollListener(it) }
        }

        // Other code receives this singleton as the result of a body that is run only for its side
        // effects.
        DispatchContext.INSTANCE
    },
    { l, _ -> // 1: binds the page entry when the pager has an adapter
        if (((l.first as PagerTabsLayout).viewPager.adapter as TabPagerAdapter?) != null) {
            // Binding is skipped entirely when the pager has no adapter, and then the entry in
            // third is never read.
            val entry = l.third as PageEntry
            ModelBinder.bind(l.second as ItemModel, entry.payload)
        }
        DispatchContext.INSTANCE
    },
    { l, _ -> // 2: title height from line height (or font size) plus paddings
        val model = l.first as TabsModel
        // A missing title style falls back to TitleStyles.DEFAULT, so the height is still computed
        // from default values.
        val k = model.titleStyle ?: TitleStyles.DEFAULT
        val paddings = k.paddings
        val resolver = l.second as ExpressionResolver
        val lineHeight = k.lineHeight
        // An explicit line height wins. Otherwise the text height is the font size times 1.3,
        // truncated toward zero by toLong.
        val textHeight = if (lineHeight != null) {
            (lineHeight.evaluate(resolver) as Number).toLong()
        } else {
            ((k.fontSize.evaluate(resolver) as Number).toFloat() * 1.3f).toLong()
        }
        // The sum builds up as text height, then inner top padding, inner bottom padding, outer
        // top padding and outer bottom padding, all in the style's units. For example, a line
        // height of 16 with inner paddings 4 and 4 and outer paddings 8 and 0 gives 32.
        val withTop = (paddings.top.evaluate(resolver) as Number).toLong() + textHeight
        val withBottom = (paddings.bottom.evaluate(resolver) as Number).toLong() + withTop
        val outer = model.titlePaddings
        val withOuterTop = (outer.top.evaluate(resolver) as Number).toLong() + withBottom
        val t = (outer.bottom.evaluate(resolver) as Number).toLong() + withOuterTop
        val loadingLayout = l.third as TitlesLayout
        val metrics = loadingLayout.resources.displayMetrics
        val params = loadingLayout.layoutParams
        // Only the height is set here. TextStyles.toPx converts the unit total to pixels with the
        // layout's display metrics, and the width in the params is left as it was.
        params.height = TextStyles.toPx(t, metrics)
        DispatchContext.INSTANCE
    },
    { l, _ -> // 3: applies the title style, or the default one
        val binding = l.first as TitleTabsLayout
        val titleLayout = binding.titleLayout
        // A null style in third is replaced by the default style, so the layout is always
        // restyled.
        val state = l.third as TitleStyle? ?: TitleStyles.DEFAULT
        TitleStyles.applyStyle(titleLayout, l.second as ExpressionResolver, state)
        DispatchContext.INSTANCE
    },
    { l, _ -> // 4: applies font size, letter spacing and line height to a title view
        val style = l.first as TitleStyle
        val fontSizeExpression = style.fontSize
        val resolver = l.second as ExpressionResolver
        // The font size is evaluated as a Long before it is narrowed, so values that do not fit an
        // Int can be detected.
        val fontSizeValue = (fontSizeExpression.evaluate(resolver) as Number).toLong()
        // clamp to the Int range
        val high = fontSizeValue shr 31
        // Shifting right by 31 gives 0 or -1 only when the value fits in an Int. For example,
        // 3,000,000,000 shifts to 1 and becomes Int.MAX_VALUE, and -3,000,000,000 shifts to -2 and
        // becomes Int.MIN_VALUE.
        val fontSize = if (high != 0L && high != -1L) {
            if (fontSizeValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
        } else {
            fontSizeValue.toInt()
        }
        val unitExpression = style.fontSizeUnit
        val unit = unitExpression.evaluate(resolver) as SizeUnit
        val renderer = l.third as TitleTextView
        TextStyles.applyFontSize(renderer, fontSize, unit)
        // Letter spacing receives the clamped font size as well as its own value, evaluated as a
        // Double.
        TextStyles.applyLetterSpacing(
            renderer, (style.letterSpacing.evaluate(resolver) as Number).toDouble(), fontSize
        )
        val lineHeight = style.lineHeight
        // A missing line-height expression passes null. The unit is evaluated again from the same
        // font-size unit expression.
        TextStyles.applyLineHeight(
            renderer,
            if (lineHeight != null) lineHeight.evaluate(resolver) as Long? else null,
            unitExpression.evaluate(resolver) as SizeUnit
        )
        DispatchContext.INSTANCE
    },
    { l, _ -> // 5: reapplies the style and redraws
        val style = l.second as StyleModel
        val resolver = l.third as ExpressionResolver
        val applier = l.first as ViewStyleApplier
        // Invalidation comes after the style is applied, so the redraw uses the new values.
        applier.applyStyle(style, resolver)
        applier.view.invalidate()
        DispatchContext.INSTANCE
    },
    { l, _ -> // 6
        DisposeHandle(l.first as StateList, l.second, l.third as ChildState)
    },
    { l, arg -> // 7: alpha, scale and transform origin of a graphics layer
        val scope = arg as GraphicsScopeImpl
        // Each of the three states is optional. Alpha and scale fall back to 1.0 and the origin
        // falls back to TransformOrigin.DEFAULT, so a missing state leaves the layer unchanged.
        val alphaState = l.first as ObservedState<*>?
        val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
        scope.updateAlpha(alpha)
        val scaleState = l.second as ObservedState<*>?
        scope.updateScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
        scope.updateScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
        val originState = l.third as ObservedState<*>?
        scope.updateTransformOrigin(
            if (originState != null) (originState.value as TransformOrigin).packed else TransformOrigin.DEFAULT
        )
        DispatchContext.INSTANCE
    },
    { l, arg -> // 8: transform origin for the given transition state
        val ordinal = (arg as TransitionState).ordinal
        var origin: TransformOrigin? = null
        val enter = l.second as EnterSpec
        val exit = l.third as ExitSpec
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw UnknownStateException()
                }
                val exitScale = exit.data.scale
                if (exitScale != null) {
                    origin = TransformOrigin(exitScale.origin)
                } else {
                    val enterScale = enter.data.scale
                    if (enterScale != null) {
                        origin = TransformOrigin(enterScale.origin)
                    }
                }
            } else {
                origin = l.first as TransformOrigin?
            }
        } else {
            val enterScale = enter.data.scale
            if (enterScale != null) {
                origin = TransformOrigin(enterScale.origin)
            } else {
                val exitScale = exit.data.scale
                if (exitScale != null) {
                    origin = TransformOrigin(exitScale.origin)
                }
            }
        }
        // When no spec supplies a scale and, for ordinal 1, first is null, the result is a
        // TransformOrigin built from TransformOrigin.DEFAULT.
        val packed = if (origin != null) origin.packed else TransformOrigin.DEFAULT
        TransformOrigin(packed)
    },
    { l, arg -> // 9: scrolls by the given amount and cancels when it is not consumed
        val k = (arg as Number).toFloat()
        val node = l.first as ScrollNode
        // The sign turns the requested amount into the node's direction and is multiplied back in
        // after dispatch, so consumed and k share a sign convention.
        val delta = if (node.positiveDirection) 1.0f else -1.0f
        val scaled = delta * k
        val logic = node.logic
        // The float is turned into an offset along the scroll axis and reversed if the logic
        // requires it, and the same reversal is undone on the dispatched result.
        val targetPosition = logic.reverseIfNeeded(logic.toOffset(scaled))
        val scroll = (l.third as ScrollHandle).logic
        val consumed = logic.offsetToFloat(
            logic.reverseIfNeeded(ScrollLogic.dispatchScroll(scroll, scroll.source, targetPosition, 1))
        ) * delta
        // When less than the full amount is consumed, the continuation in second is cancelled. For
        // example, k of 10 with 6 consumed cancels with the message "(6.0 < 10.0)", while
        // consuming 10 or more leaves it running.
        if (Math.abs(consumed) < Math.abs(k)) {
            val error =
                "Scroll animation cancelled because scroll was not consumed ($consumed < $k)"
            (l.second as CancellableContinuation).cancel(kotlinx.coroutines.CancellationException(error, null))
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 10: places with the offset, relative to the layout direction when asked
        val placeable = arg as LayoutNodeHelper
        val offsetNode = l.first as OffsetNode
        val rtlAware = offsetNode.rtlAware
        val scope = l.third as MeasureScopeImpl
        val measured = l.second as MeasuredNode

        // placeRelative is chosen only when the node is rtlAware. Otherwise place is used with the
        // same rounded x and y.
        if (rtlAware) {
            LayoutNodeHelper.placeRelative(
                placeable,
                measured,
                scope.roundToPx(offsetNode.x),
                scope.roundToPx(offsetNode.y)
            )
        } else {
            LayoutNodeHelper.place(
                placeable,
                measured,
                scope.roundToPx(offsetNode.x),
                scope.roundToPx(offsetNode.y)
            )
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 11: places with the offset, relative to the layout direction when asked
        val placeable = arg as LayoutNodeHelper
        val offsetNode = l.first as OffsetModifierNode
        val rtlAware = offsetNode.rtlAware
        val scope = l.third as MeasureScopeImpl
        val measured = l.second as MeasuredNode

        // The same placement logic as kind 10, applied to an OffsetModifierNode in first instead
        // of an OffsetNode.
        if (rtlAware) {
            LayoutNodeHelper.placeRelative(
                placeable,
                measured,
                scope.roundToPx(offsetNode.x),
                scope.roundToPx(offsetNode.y)
            )
        } else {
            LayoutNodeHelper.place(
                placeable,
                measured,
                scope.roundToPx(offsetNode.x),
                scope.roundToPx(offsetNode.y)
            )
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 12: places with the left and top padding
        val placeable = arg as LayoutNodeHelper
        val paddingNode = l.third as PaddingValuesNode
        val padding = paddingNode.padding
        val scope = l.second as MeasureScopeImpl
        // The left padding is resolved for the scope's layout direction, so in right-to-left
        // layouts it is taken from the padding's end side. Both values are rounded to whole
        // pixels.
        val startPx = scope.roundToPx(padding.calculateLeft(scope.layoutDirection))
        val topPx = scope.roundToPx(paddingNode.padding.calculateTop())
        LayoutNodeHelper.place(placeable, l.first as MeasuredNode, startPx, topPx)
        DispatchContext.INSTANCE
    },
    { l, arg -> // 13: places every child, the selected one last
        val scope = arg as LayoutNodeHelper
        // first must hold PlacedChild entries, with the selected child in second and a
        // MutableState in third.
        val children = l.first as ArrayList<*>
        val size = children.size
        val selected = l.second as PlacedChild?
        for (index in 0 until size) {
            val child = children[index] as PlacedChild?
            if (child !== selected) {
                child!!.place(scope)
            }
        }
        selected?.place(scope)
        (l.third as MutableState<*>).value
        DispatchContext.INSTANCE
    },
    { l, arg -> // 14: stores the new value and reports a changed text
        val state = arg as TextFieldValue
        // The full value, including selection, is always stored in second, even when the text did
        // not change.
        @Suppress("UNCHECKED_CAST")
        (l.second as MutableState<Any?>).value = state
        @Suppress("UNCHECKED_CAST")
        val y = l.third as MutableState<Any?>
        // The comparison uses the stored text before it is overwritten. For example, a stored "ab"
        // and a new "abc" trigger the callback with "abc", while a change of selection alone does
        // not.
        val js = (y.value as String?) == state.annotatedString.text
        val text = state.annotatedString
        y.value = text.text
        if (!js) {
            @Suppress("UNCHECKED_CAST")
            (l.first as Function1<Any?, Any?>).invoke(text.text)
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 15: draws the selection highlight and the text
        val drawScope = arg as RenderScope
        val state = l.first as TextFieldState
        val layoutHolder = state.layoutHolder()
        // Nothing is drawn until a layout result exists.
        if (layoutHolder != null) {
            val canvas = drawScope.drawContext().canvas()

            val selection = (state.selection.value as TextRange).packed
            val composition = (state.composition.value as TextRange).packed

            val highlightColor = state.highlightColor
            val collapsed = TextRange.isCollapsed(selection)
            val offsetMapping = l.third as OffsetMapping
            val layoutResult = layoutHolder.result
            val paint = state.selectionPaint
            val input = layoutResult.input

            // Highlight priority: a non-empty selection first, then a non-empty composition, then
            // the selection of the TextFieldValue in second. At most one range is painted per
            // call.
            if (!collapsed) {
                paint.setColorValue(highlightColor)
                // Ranges are mapped from original to transformed offsets before drawing, and an
                // empty mapped range draws nothing.
                val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                if (start != end) {
                    canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                }
            } else if (!TextRange.isCollapsed(composition)) {
                val styleColor = input.style.color()
                var boxed: ColorValue? = ColorValue(styleColor.toULong())
                // 16 marks an unspecified color
                if (styleColor == 16L) {
                    boxed = null
                }
                val baseColor = if (boxed != null) boxed.packed else ColorValue.UNSPECIFIED
                // The composition underlay uses the text style's color with its alpha scaled to a
                // fifth. For example, an opaque color becomes alpha 0.2.
                paint.setColorValue(ColorValue.copyWithAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor))
                val start = offsetMapping.originalToTransformed(TextRange.min(composition))
                val end = offsetMapping.originalToTransformed(TextRange.max(composition))
                if (start != end) {
                    canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                }
            } else {
                val value = l.second as TextFieldValue
                if (!TextRange.isCollapsed(value.selection)) {
                    paint.setColorValue(highlightColor)
                    val range = value.selection
                    val start = offsetMapping.originalToTransformed(TextRange.min(range))
                    val end = offsetMapping.originalToTransformed(TextRange.max(range))
                    if (start != end) {
                        canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                    }
                }
            }

            // Render the text, clipped when it overflows and the overflow is not visible
            val size = layoutResult.size
            val paragraphs = layoutResult.paragraphs
            // The packed size holds the width in its high 32 bits and the height in its low 32
            // bits. Clipping is needed when either is smaller than the paragraphs, or when max
            // lines were exceeded, unless the input's overflow matches 3.
            val needsClip = ((size shr 32).toInt() < paragraphs.width ||
                paragraphs.exceededMaxLines ||
                (size and 0xffffffffL).toInt() < paragraphs.height) &&
                !Overflows.matches(input.overflow, 3)

            if (needsClip) {
                // The clip rectangle starts at offset 0 and has the layout result's width and
                // height.
                val bounds = Rects.fromOffsetAndSize(
                    0L, Sizes.pack((size shr 32).toInt(), (size and 0xffffffffL).toInt())
                )
                canvas.save()
                canvas.clipRect(bounds, 1)
            }

            val spanStyle = input.style.spanStyle
            val decoration = spanStyle.decoration ?: Decoration.NONE
            val foreground = spanStyle.foreground
            val shadow = spanStyle.shadow ?: Shadow.NONE
            // Missing decoration, shadow and draw style fall back to NONE, NONE and FILL before
            // painting.
            val drawStyle = spanStyle.drawStyle ?: DefaultStyles.FILL

            try {
                val brush = foreground.brush()
                val unspecified = UnspecifiedForeground.INSTANCE
                // A foreground with a brush paints with that brush and its alpha. Otherwise the
                // foreground's color is used, and the unspecified foreground maps to alpha 1.0 or
                // ColorValue.UNSPECIFIED.
                if (brush != null) {
                    Paragraphs.paintWithBrush(
                        paragraphs, canvas, brush,
                        if (foreground !== unspecified) foreground.alpha() else 1.0f,
                        shadow, decoration, drawStyle
                    )
                } else {
                    Paragraphs.paintWithColor(
                        paragraphs, canvas,
                        if (foreground !== unspecified) foreground.color() else ColorValue.UNSPECIFIED,
                        shadow, decoration, drawStyle
                    )
                }
            } finally {
                // The restore sits in finally, so the save made for clipping is balanced even if
                // painting throws.
                if (needsClip) {
                    canvas.restore()
                }
            }
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 16: applies the edit commands and publishes the new value
        val commands = arg as List<*>
        // The session may be absent, and then only the callback sees the result.
        val session = (l.second as Ref.ObjectRef<*>).element as InputSession?
        val mappedResult = (l.first as EditProcessor).process(commands)
        if (session != null) {
            session.update(null, mappedResult)
        }
        (l.third as ValueCallback).invoke(mappedResult)
        DispatchContext.INSTANCE
    },
    { l, arg -> // 17: merges the link styles enabled by the flags and adds them to the range
        val scope = arg as TextScope
        val range = l.second as RangedItem
        val link = range.item as StyledLink
        var pressed: TextSpanStyle? = null
        val baseStyle = link.styles()?.style
        val flags = (l.third as ScopeFlags).flags
        // Flag bits select the state styles: 1 for focused, 2 for hovered and 4 for pressed.
        var focused: TextSpanStyle? = if ((flags.i() and 1) != 0) link.styles()?.focusedStyle else null
        l.first as TextDelegate
        if (baseStyle != null) {
            // Styles merge in the order base, focused, hovered, pressed, and each later one is
            // merged onto the earlier result. For example, with flags 3 and no pressed style, the
            // added style is base merged with focused, then merged with hovered.
            focused = baseStyle.merge(focused)
        }
        var hovered: TextSpanStyle? = if ((flags.i() and 2) != 0) link.styles()?.hoveredStyle else null
        if (focused != null) {
            hovered = focused.merge(hovered)
        }
        if ((flags.i() and 4) != 0) {
            pressed = link.styles()?.pressedStyle
        }
        if (hovered != null) {
            pressed = hovered.merge(pressed)
        }
        // A style is added over the range's start and end only when some style resulted. With all
        // styles null, nothing is added.
        if (pressed != null) {
            scope.builder.addStyle(pressed, range.start, range.end)
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 18: animates the sheet to the target value
        val targetValue = (arg as Number).toFloat()
        val sheet = l.second as SheetState
        // The animation targets the float argument, and its completion handler receives the sheet
        // and the function in third.
        val animation = SheetAnimation(sheet, targetValue, null)
        (l.first as CoroutineHelper).launch(block = animation)
            .invokeOnCompletion(SheetCompletion(sheet, l.third as Function0<*>, 1))
        DispatchContext.INSTANCE
    },
    { l, arg -> // 19: places along the scroll orientation at the anchored offset
        val placeable = arg as LayoutNodeHelper
        val lookingAhead = (l.first as MeasureScopeImpl).isLookingAhead()
        val node = l.second as AnchoredScrollNode
        // During lookahead the offset is the anchor position of the current value. Otherwise
        // requireOffset supplies the live offset.
        val offset: Float = if (lookingAhead) {
            node.state.anchors().positionOf(node.state.currentValueState.value)
        } else {
            node.state.requireOffset()
        }

        val orientation = node.orientation
        // Only the axis that matches the orientation receives the offset. For example, a vertical
        // node at 12.6 is placed at x 0 and y 13 after rounding.
        val xOffset = if (orientation == Orientation.Horizontal) offset else 0.0f
        val yOffset = if (orientation != Orientation.Vertical) 0.0f else offset

        val xPx = xOffset.roundToInt()
        val yPx = yOffset.roundToInt()

        LayoutNodeHelper.place(placeable, l.third as MeasuredNode, xPx, yPx)
        DispatchContext.INSTANCE
    },
    { l, _ -> // 20: registers the callback for the owner
        val dispatcher = l.first as CallbackDispatcher
        val owner = l.second as androidx.lifecycle.w_2
        val callback = l.third as BackCallback
        // The dispatcher receives the owner and callback, and the returned disposer wraps the same
        // callback.
        dispatcher.addCallback(owner, callback)
        BackCallbackDisposer(callback, 7)
    },
    { l, _ -> // 21: registers the callback for the owner
        val dispatcher = l.first as CallbackDispatcher
        val owner = l.second as androidx.lifecycle.w_2
        val callback = l.third as ResultCallback
        // Same registration as kind 20, but for a ResultCallback, and the disposer is built with 8
        // instead of 7.
        dispatcher.addCallback(owner, callback)
        BackCallbackDisposer(callback, 8)
    },
    { l, _ -> // 22: observes the data for the owner, writing into the state
        val observer = StateObserver(l.third as MutableState<*>)
        val owner = l.second as androidx.lifecycle.w_2
        val data = l.first as androidx.lifecycle.F_2
        // Observation is tied to the owner in second, and the returned IndexedDisposer keeps the
        // data and observer together.
        data.observe(owner, observer)
        IndexedDisposer(10, data, observer)
    },
    { l, _ -> // 23: evaluates the list and passes it on
        val evaluated = (l.second as ExpressionList).evaluate(l.third as ExpressionResolver)
        @Suppress("UNCHECKED_CAST")
        (l.first as Function1<Any?, Any?>).invoke(evaluated)
        DispatchContext.INSTANCE
    },
    { l, _ -> // 24: registers an entry under a key that must be unique
        val container = l.first as StateRegistry
        val registered = container.registered
        val resolvedKey = l.second
        // Registering a key already present throws IllegalArgumentException, and the message is
        // built from the key by ComposeUtils.wrap.
        if (registered.containsKey(resolvedKey)) {
            val s = ComposeUtils.wrap(resolvedKey, "Key ", " was used multiple times ")
            throw IllegalArgumentException(s.toString())
        }
        // Any restored value for the key is removed before the new entry is stored, so the
        // registered and restored maps are not both keyed by it.
        container.restored.remove(resolvedKey)
        val entry = l.third as RegistryEntry
        container.registered.put(resolvedKey, entry)
        // The handle carries the entry, the registry and the key, which is everything needed to
        // locate this registration again.
        DisposeHandle(entry, container, resolvedKey)
    },
    { l, arg -> // 25: draws the hosted view onto the canvas
        val canvas = (arg as RenderScope).drawContext().canvas()
        val holder = l.first as AndroidViewHolder
        // The view is drawn only when its visibility is not 8.
        if (holder.view.visibility != 8) {
            // isDrawing is true only for the duration of the draw and is reset to false after it.
            holder.isDrawing = true

            val owner = (l.second as LayoutNode).owner as? AndroidComposeView
            // Drawing happens only when the layout node's owner is an AndroidComposeView. With any
            // other owner, only the isDrawing flag is toggled.
            if (owner != null) {
                val nativeCanvas = CanvasAccess.nativeCanvas(canvas)
                owner.androidViewsHandler
                (l.third as AndroidViewHolder).draw(nativeCanvas)
            }

            holder.isDrawing = false
        }
        DispatchContext.INSTANCE
    },
    { l, arg -> // 26: collects the keys of the rows that pass the filter
        val cursor = (arg as CursorProvider).cursor()

        // An empty cursor, or one that cannot move to its first row, skips the loop, so the set is
        // left unchanged.
        if (cursor.count != 0 && cursor.moveToFirst()) {
            do {
                // A new RowReader wraps the cursor's current position on every step, and each one
                // is marked released before the cursor moves on.
                val row = RowReader(l.first as Table, cursor)
                if ((l.second as RowFilter).invoke(row) as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    (l.third as LinkedHashSet<Any?>).add(row.key)
                }
                row.released = true
            } while (cursor.moveToNext())
        }

        DispatchContext.INSTANCE
    },
    { l, _ -> // 27: adds the entry to the list
        val entry = l.second as ListEntry
        val list = l.first as StateList
        list.add(entry)
        DisposeHandle(l.third as EntryHost, entry, list)
    },
    { l, arg -> // 28: stops at the first drop target that contains the drag position
        val node = arg as TraversableNode
        val target = node as DropTargetNode
        // The manager is taken from the owner of the node in first, and the casts require that
        // owner to be an AndroidComposeView.
        val owner = NodeOwners.requireOwner(l.first as DropTargetNode) as AndroidComposeView
        val manager = owner.dragAndDropManager as AndroidDragAndDropManager

        var action = TraversalAction.ContinueTraversal
        // Only nodes that the manager lists among its targets are hit-tested. Any other node
        // continues the traversal.
        if (manager.targets.contains(target)) {
            val event = (l.third as EventHolder).event as DragEvent
            // The target is hit-tested against the drag event's x and y.
            if (NodeHitTest.contains(target, com.facebook.share.internal.d_2.c(event.x, event.y))) {
                @Suppress("UNCHECKED_CAST")
                (l.second as Ref.ObjectRef<Any?>).element = node
                // The matching node is stored in second and the traversal is cancelled, so the
                // first hit wins.
                action = TraversalAction.CancelTraversal
            }
        }
        action
    },
    { l, arg -> // 29 and any other kind: one step of a focus search
        val node = arg as FocusTargetNode
        val found: Boolean
        // Reaching the node in first yields false without consulting the search function.
        if (node == l.first as FocusTargetNode?) {
            found = false
        } else {
            // Reaching the node held in second's f field throws IllegalStateException instead of
            // returning a result.
            if (node == (l.second as androidx.compose.ui.focus.b_2).f) {
                throw IllegalStateException("Focus search landed at the root.")
            }
            @Suppress("UNCHECKED_CAST")
            found = (l.third as Function1<Any?, Any?>).invoke(node) as Boolean
        }
        found
    },
)

/**
 * Single-argument function whose body is picked by [kind] from the captured values.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Builds kind 3 with layout, resolver and style placed in first, second and third, matching
    // the casts in that body.
    constructor(
        styles: TitleStyles?,
        layout: TitleTabsLayout?,
        resolver: ExpressionResolver?,
        style: TitleStyle?
    ) : this(3, layout, resolver, style)

    // Builds kind 0 with the layout, the listener holder and the RecyclerView in first, second and
    // third.
    constructor(
        layout: PagerTabsLayout?,
        holder: Ref.ObjectRef<*>?,
        context: TabsBindingContext?,
        view: RecyclerView?
    ) : this(0, layout, holder, view)

    // Builds kind 16. The session goes to second and the callback to third, the reverse of the
    // parameter order, because that body reads them from those slots.
    constructor(
        processor: EditProcessor?,
        callback: ValueCallback?,
        session: Ref.ObjectRef<*>?
    ) : this(16, processor, session, callback)

    // Builds kind 13 with the children list, the selected child and the state in first, second and
    // third.
    constructor(
        children: ArrayList<*>?,
        selected: PlacedChild?,
        flag: Boolean,
        state: MutableState<*>?
    ) : this(13, children, selected, state)

    // Builds kind 23 with the receiving function, the expression list and the resolver in first,
    // second and third.
    constructor(
        function: Function1<*, *>?,
        list: ExpressionList?,
        resolver: ExpressionResolver?
    ) : this(23, function, list, resolver)

    // Builds kind 28 with the node in first and the result holder in second, swapped from the
    // parameter order, and the event holder in third.
    constructor(
        result: Ref.ObjectRef<*>?,
        node: DropTargetNode?,
        event: EventHolder?
    ) : this(28, node, result, event)

    // Builds kind 29 with the start node, the owner and the search function in first, second and
    // third.
    constructor(
        node: FocusTargetNode?,
        owner: androidx.compose.ui.focus.b_2?,
        search: Function1<*, *>?
    ) : this(29, node, owner, search)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 index their own body, and kind 29 or any kind outside that range uses the
        // last body. For example, kind -1 or 99 runs the focus-search step.
        val index = if (kind in 0 until LAMBDAS.size - 1) kind else LAMBDAS.size - 1
        // The body receives this instance so it can read the captured values, and its return value
        // becomes the result of invoke.
        return LAMBDAS[index](this, p1)
    }
}
