// Made-up name in the tree for Jetpack Compose's TextFieldValue (the stand-in's, see README).
package app.dispatch5

typealias FocusState = androidx.compose.ui.text.input.TextFieldValue
/** Jetpack Compose runtime's MutableVector (the stand-in's), holding bring-into-view requests. */
typealias ObserverList<T> = androidx.compose.runtime.collection.MutableVector<T>
