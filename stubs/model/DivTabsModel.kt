// Stands for DivKit's tabs model (DivKit is not served): a tab's item, a style, a size unit, the tabs with their title style and paddings.
package model

import expressions.ValueExpression

class ItemModel
class StyleModel
enum class SizeUnit { DP, SP, PX }
class EdgeInsets(val top: ValueExpression<Long>, val bottom: ValueExpression<Long>)
class TitleStyle(
    val fontSize: ValueExpression<Long>,
    val fontSizeUnit: ValueExpression<SizeUnit>,
    val letterSpacing: ValueExpression<Double>,
    val lineHeight: ValueExpression<Long>?,
    val paddings: EdgeInsets,
)
class TabsModel(val titleStyle: TitleStyle?, val titlePaddings: EdgeInsets)
