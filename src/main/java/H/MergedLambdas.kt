// Obfuscated names in the tree for two of the tree's own merged lambda classes: H.A_2(placeable, 8)
// is LayoutActionLambda's placeRelative at (0, 0), H.e_2(tabState, 11) is ComposeContentLambda's
// navigation bar items.
package H

typealias A_2 = app.ui.LayoutActionLambda
typealias e_2 = app.ui.ComposeContentLambda
