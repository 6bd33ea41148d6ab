// Made-up name in the tree for androidx.core's WindowInsetsControllerCompat (real, served).
package insets

typealias InsetsController = androidx.core.view.WindowInsetsControllerCompat
