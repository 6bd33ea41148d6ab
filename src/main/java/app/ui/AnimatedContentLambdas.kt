// Made-up names in the tree for its own merged lambda classes that AnimatedContent's item uses:
// ContentTransformLayout(transform, 0) is ComposeContentLambda's kind 0 (measure and place at the
// transform's z-index), TargetStateMatcher(target, 0) is ActionLambda's kind 0 (equals target).
package app.ui

/**
 * These aliases add no new type, and each name still picks its behaviour by its kind argument.
 */
typealias ContentTransformLayout = ComposeContentLambda
typealias TargetStateMatcher = ActionLambda
