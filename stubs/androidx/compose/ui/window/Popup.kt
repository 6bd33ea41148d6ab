// Stand-in for Jetpack Compose's ui popups (see README): a popup composes its content into a
// "popup" node of the tree; nothing is positioned.
package androidx.compose.ui.window

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.Slots
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize

/** Where a popup goes, given its anchor; the stand-in never asks. */
interface PopupPositionProvider {
    /**
     * Returns 0 in this stub; in Compose this method has no default body.
     */
    fun calculatePosition(anchorBounds: Any?, windowSize: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, popupContentSize: Long): Long = 0L
}

class PopupProperties(val focusable: Boolean = false, val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true)

/** The window a popup's content lives in: its position provider and anchor. */
class PopupLayout(private var provider: PopupPositionProvider) {
    val positionProvider: PopupPositionProvider get() = provider
    var parentLayoutCoordinates: LayoutCoordinates? = null
        private set
    var popupContentSize: IntSize? = null

    /** The position can be worked out once the anchor is known and the content measured. */
    val canCalculatePosition: Boolean get() = parentLayoutCoordinates != null && popupContentSize != null

    fun setPositionProvider(provider: PopupPositionProvider) {
        this.provider = provider
    }

    fun updateParentLayoutCoordinates(coordinates: LayoutCoordinates) {
        parentLayoutCoordinates = coordinates
    }

    /** Works out the position again (the stand-in positions nothing). */
    fun updatePosition() {}

    /** updatePosition (compiled i). */
    fun i() = updatePosition()

    fun getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize

    companion object {
        @JvmStatic fun parentCoordinates(layout: PopupLayout): LayoutCoordinates? = layout.parentLayoutCoordinates
    }
}

/** The popup's effect result that disposes nothing (obfuscated q1.f_2). */
class PopupEffectResult : DisposableEffectResult {
    override fun dispose() {}
}

/**
 * Ignores the position provider, onDismissRequest and properties, unlike Compose's Popup, which
 * shows content in its own window placed by the provider.
 */
fun Popup(popupPositionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)? = null,
          properties: PopupProperties = PopupProperties(), content: () -> Unit) =
    Slots.node("popup", Modifier) { content() }

/** Popup as compiled callers call it (obfuscated q1.i_2.a). */
object AndroidPopup_androidKt {
    @JvmStatic fun a(popupPositionProvider: PopupPositionProvider, onDismissRequest: Function0<*>?, properties: PopupProperties?,
                     content: Any?, composer: Composer, changed: Int, default: Int) =
        Slots.node("popup", Modifier) { Slots.run0(content) }

    /** The popup's measure policy (made-up name popup.PopupPolicy.instance): the default one. */
    @JvmField val popupMeasurePolicy: MeasurePolicy = object : MeasurePolicy {}

    /** The popup's semantics block (made-up name popup.PopupSupport.popupSemantics). */
    @JvmField val popupSemantics: SemanticsPropertyReceiver.() -> Unit = { SemanticsPropertiesKt.popup(this) }
}

/** The popup's lambdas R8 merged into one class: kind 1 keeps the anchor's coordinates. */
class PopupLambda(val captured: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 1) (captured as PopupLayout).updateParentLayoutCoordinates(arg as LayoutCoordinates)
    }
}
