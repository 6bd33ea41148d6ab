// Made-up name in the tree for the app's own class: the chat top bar's title and back button (its kinds 18, 19).
package slots

typealias SlotLambda = app.grammar.ui.SwitchLambda
