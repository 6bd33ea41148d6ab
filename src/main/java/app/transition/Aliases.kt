// Made-up name in the tree for one of its own merged lambda classes: DisposePredicate(exit, 1) is
// SwitchLambda's kind 1, AnimatedContent's "dispose once both states are PostExit" test.
package app.transition

/**
 * Only an alias, so both names refer to one class and its kinds.
 */
typealias DisposePredicate = app.grammar.ui.SwitchLambda
