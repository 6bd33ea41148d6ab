// Made-up names in the tree for androidx.core's window insets listener and insets (real, served).
package insets

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
typealias WindowInsetsState = androidx.core.view.WindowInsetsCompat
