// Made-up names in the tree for Jetpack Compose's ui semantics (the stand-in's, see README).
package semantics

typealias ChannelScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias ChannelWriter = androidx.compose.ui.semantics.SemanticsPropertiesKt
typealias SemanticsSupport = androidx.compose.ui.semantics.SemanticsModifierKt
