// Made-up names in the tree for Jetpack Compose foundation's lazy list (the stand-in's, see README).
package lazylist

typealias ProgressViewModel = androidx.compose.foundation.lazy.LazyListState
typealias ListIntervals = androidx.compose.foundation.lazy.LazyListIntervalContent
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScopeImpl
typealias ItemProvider = androidx.compose.foundation.lazy.LazyListItemProviderImpl
