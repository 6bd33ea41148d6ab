// Made-up names in the tree for Jetpack Compose's AndroidView holders (the stand-in's, see README).
package app.ui2

typealias AndroidViewHolder = androidx.compose.ui.viewinterop.ViewFactoryHolder<android.view.View>
typealias ViewHolderBase = androidx.compose.ui.viewinterop.AndroidViewHolder
typealias HolderLayout = androidx.compose.ui.viewinterop.AndroidViewHolder
typealias HolderCallbacks = androidx.compose.ui.viewinterop.AndroidViewHolder
