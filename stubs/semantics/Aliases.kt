// Made-up names in the tree for Jetpack Compose's ui semantics (the stand-in's, see README).
package semantics

typealias ChannelScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias ChannelWriter = androidx.compose.ui.semantics.SemanticsPropertiesKt
typealias SemanticsSupport = androidx.compose.ui.semantics.SemanticsModifierKt

/** Stands for a library's holder of a content description (not identified; DispatchingFunction's case 6 writes it). */
class ChannelHolder(val value: String)
