// Made-up name in the tree for Android's View.OnAttachStateChangeListener.
package listeners

typealias ClickListener = android.view.View.OnAttachStateChangeListener
