// Made-up name in the tree for the app's merged click action (kind 15 picks an explanation language).
package app.grammar.click

typealias SelectLanguageLambda = app.ui.dispatch.ButtonClickAction
