// Made-up names in the tree for the compose view and its owner view and drag and drop manager (the stand-in's), its uri handler and the pooling-container listener (real, served).
package app.dispatch2

typealias HostView = androidx.compose.ui.platform.AbstractComposeView
typealias UriOpener = androidx.compose.ui.platform.AndroidUriHandler
typealias ContainerListener = androidx.customview.poolingcontainer.PoolingContainerListener
typealias OwnerView = androidx.compose.ui.platform.AndroidComposeView
typealias DragDropController = androidx.compose.ui.platform.AndroidDragAndDropManager
