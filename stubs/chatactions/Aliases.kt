// Made-up name in the tree for the app's own class: the chat's action button (ComposeSwitchLambda's last case).
package chatactions

typealias ActionButtonContent = app.ui.ComposeSwitchLambda
