// Stands for DivKit's action (DivKit is not served): its id, the url it opens, and whether it is on.
package model

class ActionItem(val id: String, val url: String?, val isEnabled: expressions.ValueExpression<Boolean>)
