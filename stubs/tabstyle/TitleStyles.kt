// Stands for DivKit's tab title styling (DivKit is not served): a default style; the stand-in applies none.
package tabstyle

import expressions.ValueExpression
import model.EdgeInsets
import model.SizeUnit
import model.TitleStyle

object TitleStyles {
    @JvmField val DEFAULT = TitleStyle(ValueExpression { 12L }, ValueExpression { SizeUnit.SP }, ValueExpression { 0.0 }, null,
        EdgeInsets(ValueExpression { 0L }, ValueExpression { 0L }))
    @JvmStatic fun applyStyle(titleLayout: android.view.View, resolver: expressions.ValueResolver, style: TitleStyle) {}
}
