// Obfuscated names in the tree for DivKit's models (the stand-in's, see README); the objects are
// R8-merged holders of several models' converters and creators.
package ya

import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivAppearanceTransition
import com.yandex.div2.DivBackground
import com.yandex.div2.DivChangeTransition
import com.yandex.div2.DivExtension
import com.yandex.div2.DivFocus
import com.yandex.div2.DivImageScale
import com.yandex.div2.DivLayoutProvider
import com.yandex.div2.DivSize
import com.yandex.div2.DivTabs
import com.yandex.div2.DivVariable
import com.yandex.div2.DivVisibility

typealias T_2 = com.yandex.div2.DivAccessibility
typealias X_2 = com.yandex.div2.DivAction
typealias R0_2 = com.yandex.div2.DivAnimation
typealias z1_2 = com.yandex.div2.DivBorder
typealias A2_2 = com.yandex.div2.DivDisappearAction
typealias d3_2 = com.yandex.div2.DivFocus
typealias A6_2 = com.yandex.div2.DivSize
typealias A4_2 = com.yandex.div2.DivLayoutProvider
typealias G2_2 = com.yandex.div2.DivEdgeInsets
typealias h1_2 = com.yandex.div2.DivAspect
typealias k8_2 = com.yandex.div2.DivTooltip
typealias m8_2 = com.yandex.div2.DivTransform
typealias H1_2 = com.yandex.div2.DivChangeTransition
typealias b1_2 = com.yandex.div2.DivAppearanceTransition
typealias r8_2 = com.yandex.div2.DivTrigger
typealias p9_2 = com.yandex.div2.DivVisibilityAction
typealias s3_2 = com.yandex.div2.DivGifImage
typealias j7_2 = com.yandex.div2.DivTabs
typealias f7_2 = com.yandex.div2.DivTabs.TabTitleDelimiter
typealias i7_2 = com.yandex.div2.DivTabs.TabTitleStyle

object P_2 {
    @JvmField val u = DivAlignmentHorizontal.FROM_STRING
    @JvmField val v = DivAlignmentVertical.FROM_STRING
}

object A3_2 {
    @JvmField val H = DivImageScale.FROM_STRING
}

object m9_2 {
    @JvmField val k = DivVisibility.FROM_STRING
}

object v {
    @JvmField val A = DivBackground.CREATOR
    @JvmField val E = DivChangeTransition.CREATOR
    @JvmField val w_3 = DivAppearanceTransition.CREATOR
}

object b2_2 {
    @JvmField val x = DivExtension.CREATOR
    @JvmField val H = DivFocus.CREATOR
}

object m6_2 {
    @JvmField val l = DivSize.CREATOR
    @JvmField val v_3 = DivTabs.Item.CREATOR
}

object L3_2 {
    @JvmField val p = DivLayoutProvider.CREATOR
}

object Y7_2 {
    @JvmField val v_3 = DivVariable.CREATOR
}

typealias a4_2 = com.yandex.div2.DivInputKeyboardType
typealias o9_2 = com.yandex.div2.DivVisibility

/** A div (M_2) and a kind of div whose model (c) has an expression y; not identified further. */
open class M_2
class I_2(val c: Model) : M_2() {
    class Model(val y: expressions.ValueExpression<*>)
}
