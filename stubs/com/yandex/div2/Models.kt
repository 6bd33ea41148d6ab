// Stand-in for DivKit's models (DivKit is not served): the blocks the tree's parsers build. A block
// the tree only passes along keeps its JSON; the gif image and the tabs keep every field they are
// built with.
package com.yandex.div2

import android.net.Uri
import com.yandex.div.internal.parser.Creator
import com.yandex.div.internal.parser.TypeHelper
import org.json.JSONObject

/** A block kept as the JSON it was read from. */
open class DivJsonBlock(val json: JSONObject)

class DivAccessibility(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivAccessibility> = { _, json -> DivAccessibility(json) }
        @JvmField val l = CREATOR
    }
}

class DivAction(json: JSONObject) : DivJsonBlock(json) {
    /** Its url expression (compiled d); the stand-in keeps none. */
    val d: expressions.ValueExpression<*>? get() = null

    companion object {
        @JvmField val CREATOR: Creator<DivAction> = { _, json -> DivAction(json) }
        @JvmField val n = CREATOR
    }
}

class DivAnimation(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivAnimation> = { _, json -> DivAnimation(json) }
        @JvmField val s = CREATOR
    }
}

class DivBackground(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivBackground> = { _, json -> DivBackground(json) }
    }
}

class DivBorder(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivBorder> = { _, json -> DivBorder(json) }
        @JvmField val i = CREATOR
    }
}

class DivDisappearAction(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivDisappearAction> = { _, json -> DivDisappearAction(json) }
        @JvmField val s = CREATOR
    }
}

class DivExtension(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivExtension> = { _, json -> DivExtension(json) }
    }
}

class DivFocus(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivFocus> = { _, json -> DivFocus(json) }
    }
}

class DivSize(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        /**
         * Any JSON object is accepted as a size here. DivKit's DivSize is a sealed type whose
         * creator picks a fixed, match_parent or wrap_content size from the "type" key and throws
         * on any other value.
         */
        @JvmField val CREATOR: Creator<DivSize> = { _, json -> DivSize(json) }
        fun wrapContent() = DivSize(JSONObject().put("type", "wrap_content"))
        fun matchParent() = DivSize(JSONObject().put("type", "match_parent"))
    }
}

class DivLayoutProvider(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivLayoutProvider> = { _, json -> DivLayoutProvider(json) }
    }
}

class DivEdgeInsets(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivEdgeInsets> = { _, json -> DivEdgeInsets(json) }
        @JvmField val u = CREATOR
        fun of(left: Int, top: Int, right: Int, bottom: Int) =
            DivEdgeInsets(JSONObject().put("left", left).put("top", top).put("right", right).put("bottom", bottom))
    }
}

class DivTooltip(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivTooltip> = { _, json -> DivTooltip(json) }
        @JvmField val l = CREATOR
    }
}

class DivTransform(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivTransform> = { _, json -> DivTransform(json) }
        @JvmField val g = CREATOR
    }
}

class DivChangeTransition(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivChangeTransition> = { _, json -> DivChangeTransition(json) }
    }
}

class DivAppearanceTransition(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivAppearanceTransition> = { _, json -> DivAppearanceTransition(json) }
    }
}

class DivTrigger(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivTrigger> = { _, json -> DivTrigger(json) }
        @JvmField val h = CREATOR
    }
}

class DivVariable(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivVariable> = { _, json -> DivVariable(json) }
    }
}

class DivVisibilityAction(json: JSONObject) : DivJsonBlock(json) {
    companion object {
        @JvmField val CREATOR: Creator<DivVisibilityAction> = { _, json -> DivVisibilityAction(json) }
        @JvmField val s = CREATOR
    }
}

class DivAspect(val ratio: Double) {
    companion object {
        @JvmField val RATIO_VALIDATOR: (Double) -> Boolean = { it > 0.0 }
        @JvmField val c = RATIO_VALIDATOR
    }
}

enum class DivAlignmentHorizontal(val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), START("start"), END("end");

    companion object {
        @JvmField val FROM_STRING: (String) -> DivAlignmentHorizontal? = { string -> entries.firstOrNull { it.value == string } }
    }
}

enum class DivAlignmentVertical(val value: String) {
    TOP("top"), CENTER("center"), BOTTOM("bottom"), BASELINE("baseline");

    companion object {
        @JvmField val FROM_STRING: (String) -> DivAlignmentVertical? = { string -> entries.firstOrNull { it.value == string } }
    }
}

enum class DivImageScale(val value: String) {
    FILL("fill"), NO_SCALE("no_scale"), FIT("fit"), STRETCH("stretch");

    companion object {
        @JvmField val FROM_STRING: (String) -> DivImageScale? = { string -> entries.firstOrNull { it.value == string } }
    }
}

enum class DivInputKeyboardType { SINGLE_LINE_TEXT, MULTI_LINE_TEXT, PHONE, NUMBER, EMAIL, URI, PASSWORD }

enum class DivVisibility(val value: String) {
    VISIBLE("visible"), INVISIBLE("invisible"), GONE("gone");

    companion object {
        @JvmField val FROM_STRING: (String) -> DivVisibility? = { string -> entries.firstOrNull { it.value == string } }
    }
}

private val nonNegative: (Long) -> Boolean = { it >= 0 }
private val alphaRange: (Double) -> Boolean = { it in 0.0..1.0 }
private val notEmpty: (List<*>) -> Boolean = { it.isNotEmpty() }

private inline fun <reified E : Enum<E>> enumType() = TypeHelper<E> { it is E }

class DivGifImage(
    val accessibility: DivAccessibility?, val action: DivAction?, val actionAnimation: DivAnimation, val actions: List<DivAction>?,
    val alignmentHorizontal: DivAlignmentHorizontal?, val alignmentVertical: DivAlignmentVertical?, val alpha: Double,
    val aspect: DivAspect?, val background: List<DivBackground>?, val border: DivBorder?, val columnSpan: Long?,
    val contentAlignmentHorizontal: DivAlignmentHorizontal, val contentAlignmentVertical: DivAlignmentVertical,
    val disappearActions: List<DivDisappearAction>?, val doubletapActions: List<DivAction>?, val extensions: List<DivExtension>?,
    val focus: DivFocus?, val gifUrl: Uri, val height: DivSize, val id: String?, val layoutProvider: DivLayoutProvider?,
    val longtapActions: List<DivAction>?, val margins: DivEdgeInsets?, val paddings: DivEdgeInsets?, val placeholderColor: Int,
    val preloadRequired: Boolean, val preview: String?, val reuseId: String?, val rowSpan: Long?, val scale: DivImageScale,
    val selectedActions: List<DivAction>?, val tooltips: List<DivTooltip>?, val transform: DivTransform?,
    val transitionChange: DivChangeTransition?, val transitionIn: DivAppearanceTransition?, val transitionOut: DivAppearanceTransition?,
    val transitionTriggers: List<String>?, val variableTriggers: List<DivTrigger>?, val variables: List<DivVariable>?,
    val visibility: DivVisibility, val visibilityAction: DivVisibilityAction?, val visibilityActions: List<DivVisibilityAction>?,
    val width: DivSize,
) {
    companion object {
        @JvmField val ACTION_ANIMATION_DEFAULT_VALUE =
            DivAnimation(JSONObject().put("name", "fade").put("duration", 100).put("start_value", 1.0).put("end_value", 0.6))
        @JvmField val ALPHA_DEFAULT_VALUE = 1.0
        @JvmField val CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE = DivAlignmentHorizontal.CENTER
        @JvmField val CONTENT_ALIGNMENT_VERTICAL_DEFAULT_VALUE = DivAlignmentVertical.CENTER
        @JvmField val HEIGHT_DEFAULT_VALUE = DivSize.wrapContent()
        @JvmField val PLACEHOLDER_COLOR_DEFAULT_VALUE = 0x14000000
        @JvmField val PRELOAD_REQUIRED_DEFAULT_VALUE = false
        @JvmField val SCALE_DEFAULT_VALUE = DivImageScale.FILL
        @JvmField val VISIBILITY_DEFAULT_VALUE = DivVisibility.VISIBLE
        @JvmField val WIDTH_DEFAULT_VALUE = DivSize.matchParent()
        @JvmField val TYPE_HELPER_ALIGNMENT_HORIZONTAL = enumType<DivAlignmentHorizontal>()
        @JvmField val TYPE_HELPER_ALIGNMENT_VERTICAL = enumType<DivAlignmentVertical>()
        @JvmField val TYPE_HELPER_CONTENT_ALIGNMENT_HORIZONTAL = enumType<DivAlignmentHorizontal>()
        @JvmField val TYPE_HELPER_CONTENT_ALIGNMENT_VERTICAL = enumType<DivAlignmentVertical>()
        @JvmField val TYPE_HELPER_SCALE = enumType<DivImageScale>()
        @JvmField val TYPE_HELPER_VISIBILITY = enumType<DivVisibility>()
        @JvmField val ALPHA_VALIDATOR = alphaRange
        @JvmField val COLUMN_SPAN_VALIDATOR = nonNegative
        @JvmField val ROW_SPAN_VALIDATOR = nonNegative
        @JvmField val TRANSITION_TRIGGERS_VALIDATOR = notEmpty

        // The tree's obfuscated names of the members above.
        @JvmField val S = ACTION_ANIMATION_DEFAULT_VALUE
        @JvmField val T = ALPHA_DEFAULT_VALUE
        @JvmField val U = CONTENT_ALIGNMENT_HORIZONTAL_DEFAULT_VALUE
        @JvmField val V = CONTENT_ALIGNMENT_VERTICAL_DEFAULT_VALUE
        @JvmField val W = HEIGHT_DEFAULT_VALUE
        @JvmField val X = PLACEHOLDER_COLOR_DEFAULT_VALUE
        @JvmField val Y = PRELOAD_REQUIRED_DEFAULT_VALUE
        @JvmField val Z = SCALE_DEFAULT_VALUE
        @JvmField val a0 = VISIBILITY_DEFAULT_VALUE
        @JvmField val b0 = WIDTH_DEFAULT_VALUE
        @JvmField val c0 = TYPE_HELPER_ALIGNMENT_HORIZONTAL
        @JvmField val d0 = TYPE_HELPER_ALIGNMENT_VERTICAL
        @JvmField val e0 = TYPE_HELPER_CONTENT_ALIGNMENT_HORIZONTAL
        @JvmField val f0 = TYPE_HELPER_CONTENT_ALIGNMENT_VERTICAL
        @JvmField val g0 = TYPE_HELPER_SCALE
        @JvmField val h0 = TYPE_HELPER_VISIBILITY
        @JvmField val i0 = ALPHA_VALIDATOR
        @JvmField val j0 = COLUMN_SPAN_VALIDATOR
        @JvmField val k0 = ROW_SPAN_VALIDATOR
        @JvmField val l0 = TRANSITION_TRIGGERS_VALIDATOR
    }
}

class DivTabs(
    val accessibility: DivAccessibility?, val alignmentHorizontal: DivAlignmentHorizontal?, val alignmentVertical: DivAlignmentVertical?,
    val alpha: Double, val background: List<DivBackground>?, val border: DivBorder?, val columnSpan: Long?,
    val disappearActions: List<DivDisappearAction>?, val dynamicHeight: Boolean, val extensions: List<DivExtension>?,
    val focus: DivFocus?, val hasSeparator: Boolean, val height: DivSize, val id: String?, val items: List<Item>,
    val layoutProvider: DivLayoutProvider?, val margins: DivEdgeInsets?, val paddings: DivEdgeInsets?, val restrictParentScroll: Boolean,
    val reuseId: String?, val rowSpan: Long?, val selectedActions: List<DivAction>?, val selectedTab: Long, val separatorColor: Int,
    val separatorPaddings: DivEdgeInsets, val switchTabsByContentSwipeEnabled: Boolean, val tabTitleDelimiter: TabTitleDelimiter?,
    val tabTitleStyle: TabTitleStyle?, val titlePaddings: DivEdgeInsets, val tooltips: List<DivTooltip>?, val transform: DivTransform?,
    val transitionChange: DivChangeTransition?, val transitionIn: DivAppearanceTransition?, val transitionOut: DivAppearanceTransition?,
    val transitionTriggers: List<String>?, val variableTriggers: List<DivTrigger>?, val variables: List<DivVariable>?,
    val visibility: DivVisibility, val visibilityAction: DivVisibilityAction?, val visibilityActions: List<DivVisibilityAction>?,
    val width: DivSize,
) {
    /** The title delimiter and title style under made-up names (app.divdata.DivTabsData). */
    val dividerStyle: TabTitleDelimiter? get() = tabTitleDelimiter
    val titleStyle: TabTitleStyle? get() = tabTitleStyle

    class Item(json: JSONObject) : DivJsonBlock(json) {
        companion object {
            @JvmField val CREATOR: Creator<Item> = { _, json -> Item(json) }
        }
    }

    class TabTitleDelimiter(json: JSONObject) : DivJsonBlock(json) {
        companion object {
            @JvmField val CREATOR: Creator<TabTitleDelimiter> = { _, json -> TabTitleDelimiter(json) }
            @JvmField val g = CREATOR
        }
    }

    class TabTitleStyle(json: JSONObject) : DivJsonBlock(json) {
        companion object {
            @JvmField val CREATOR: Creator<TabTitleStyle> = { _, json -> TabTitleStyle(json) }
            @JvmField val O = CREATOR
        }
    }

    companion object {
        @JvmField val ALPHA_DEFAULT_VALUE = 1.0
        @JvmField val DYNAMIC_HEIGHT_DEFAULT_VALUE = false
        @JvmField val HAS_SEPARATOR_DEFAULT_VALUE = false
        @JvmField val HEIGHT_DEFAULT_VALUE = DivSize.wrapContent()
        @JvmField val RESTRICT_PARENT_SCROLL_DEFAULT_VALUE = false
        @JvmField val SELECTED_TAB_DEFAULT_VALUE = 0L
        @JvmField val SEPARATOR_COLOR_DEFAULT_VALUE = 0x14000000
        @JvmField val SEPARATOR_PADDINGS_DEFAULT_VALUE = DivEdgeInsets.of(12, 0, 12, 0)
        @JvmField val SWITCH_TABS_BY_CONTENT_SWIPE_ENABLED_DEFAULT_VALUE = true
        @JvmField val TITLE_PADDINGS_DEFAULT_VALUE = DivEdgeInsets.of(12, 0, 12, 8)
        @JvmField val VISIBILITY_DEFAULT_VALUE = DivVisibility.VISIBLE
        @JvmField val WIDTH_DEFAULT_VALUE = DivSize.matchParent()
        @JvmField val TYPE_HELPER_ALIGNMENT_HORIZONTAL = enumType<DivAlignmentHorizontal>()
        @JvmField val TYPE_HELPER_ALIGNMENT_VERTICAL = enumType<DivAlignmentVertical>()
        @JvmField val TYPE_HELPER_VISIBILITY = enumType<DivVisibility>()
        @JvmField val ALPHA_VALIDATOR = alphaRange
        @JvmField val COLUMN_SPAN_VALIDATOR = nonNegative
        @JvmField val ITEMS_VALIDATOR: (List<Item>) -> Boolean = notEmpty
        @JvmField val ROW_SPAN_VALIDATOR = nonNegative
        @JvmField val SELECTED_TAB_VALIDATOR = nonNegative
        @JvmField val TRANSITION_TRIGGERS_VALIDATOR = notEmpty

        // The tree's obfuscated names of the members above.
        @JvmField val R = ALPHA_DEFAULT_VALUE
        @JvmField val S = DYNAMIC_HEIGHT_DEFAULT_VALUE
        @JvmField val T = HAS_SEPARATOR_DEFAULT_VALUE
        @JvmField val U = HEIGHT_DEFAULT_VALUE
        @JvmField val V = RESTRICT_PARENT_SCROLL_DEFAULT_VALUE
        @JvmField val W = SELECTED_TAB_DEFAULT_VALUE
        @JvmField val X = SEPARATOR_COLOR_DEFAULT_VALUE
        @JvmField val Y = SEPARATOR_PADDINGS_DEFAULT_VALUE
        @JvmField val Z = SWITCH_TABS_BY_CONTENT_SWIPE_ENABLED_DEFAULT_VALUE
        @JvmField val a0 = TITLE_PADDINGS_DEFAULT_VALUE
        @JvmField val b0 = VISIBILITY_DEFAULT_VALUE
        @JvmField val c0 = WIDTH_DEFAULT_VALUE
        @JvmField val d0 = TYPE_HELPER_ALIGNMENT_HORIZONTAL
        @JvmField val e0 = TYPE_HELPER_ALIGNMENT_VERTICAL
        @JvmField val f0 = TYPE_HELPER_VISIBILITY
        @JvmField val g0 = ALPHA_VALIDATOR
        @JvmField val h0 = COLUMN_SPAN_VALIDATOR
        @JvmField val i0 = ITEMS_VALIDATOR
        @JvmField val j0 = ROW_SPAN_VALIDATOR
        @JvmField val k0 = SELECTED_TAB_VALIDATOR
        @JvmField val l0 = TRANSITION_TRIGGERS_VALIDATOR
    }
}
