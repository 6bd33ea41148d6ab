// Made-up name in the tree for the app's own class: the chat top bar's actions (ComposeSwitchLambda's case 3).
package transitions

typealias ActionsLambda = app.ui.ComposeSwitchLambda
