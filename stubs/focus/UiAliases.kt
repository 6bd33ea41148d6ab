// Made-up names in the tree for Jetpack Compose's ui focus (the stand-in's, see README).
package focus

typealias FocusActions = androidx.compose.ui.focus.FocusTransactions
typealias FocusFallback = androidx.compose.ui.focus.FocusSearchDefaults
typealias FocusTarget = androidx.compose.ui.focus.FocusTargetModifierNode
