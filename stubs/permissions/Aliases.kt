// Made-up name in the tree for the camera button's action, ButtonClickAction kind 14 (arguments: context, capture,
// permission launcher).
package permissions

typealias CameraPermissionLambda = app.ui.dispatch.ButtonClickAction
