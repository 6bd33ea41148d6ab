// Made-up names in the tree for androidx.core's ContextCompat (real, served), read for checkSelfPermission, and for
// the camera button's action, ButtonClickAction kind 14 (same arguments: context, capture, permission launcher).
package permissions

typealias PermissionCompat = androidx.core.content.ContextCompat
typealias CameraPermissionLambda = app.ui.dispatch.ButtonClickAction
