// Made-up names in the tree for the app's own view models, as the chat's top bar and action button take them.
package app.screens

typealias ScreenController = app.paywall2.GrammarViewModel
typealias TopBarState = app.paywall2.TranslatorViewModel
typealias TopBarActions = app.paywall2.WriterViewModel
