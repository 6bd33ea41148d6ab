// Made-up names in the tree for Jetpack Compose's popups (the stand-in's, see README).
package popup

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.AndroidPopup_androidKt

typealias PopupWindowLayout = androidx.compose.ui.window.PopupLayout
typealias PopupLambda = androidx.compose.ui.window.PopupLambda

object PopupPolicy {
    @JvmField val instance: MeasurePolicy = AndroidPopup_androidKt.popupMeasurePolicy
}

object PopupSupport {
    @JvmField val popupSemantics: SemanticsPropertyReceiver.() -> Unit = AndroidPopup_androidKt.popupSemantics
}
