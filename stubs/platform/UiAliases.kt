// Made-up names in the tree for Jetpack Compose's ui platform (the stand-in's, see README).
package platform

typealias InspectorDefaults = androidx.compose.ui.platform.InspectableValueKt
typealias Locals = androidx.compose.ui.platform.CompositionLocalsKt
typealias PlatformSession = androidx.compose.ui.platform.AndroidPlatformTextInputSession
