// Made-up name in the tree for Android's InputConnection.
package text

typealias EditorConnection = android.view.inputmethod.InputConnection
