// Made-up name in the tree for Jetpack Compose's platform composition locals (the stand-in's, see README).
package app.ui.locals

typealias LocalsHost = androidx.compose.ui.platform.CompositionLocalsKt
