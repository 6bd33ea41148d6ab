// Obfuscated names in the tree for Jetpack Compose foundation's lazy lists (the stand-in's, see README).
package P

typealias y_2 = androidx.compose.foundation.lazy.LazyListState
typealias p_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
