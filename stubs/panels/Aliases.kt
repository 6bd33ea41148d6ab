// Made-up names in the tree for the app's own classes.
package panels

/** The main screen's tab body: AnimatedContentLambda2's kind 1 (padding, CardState, writer, corrector, navigator, translator). */
typealias ScaffoldBody = app.chat.ui.AnimatedContentLambda2
