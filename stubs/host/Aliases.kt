// Made-up name in the tree for the compose view (the stand-in's, see README).
package host

typealias HostView = androidx.compose.ui.platform.AbstractComposeView
