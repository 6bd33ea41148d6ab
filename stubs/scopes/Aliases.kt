// Made-up name in the tree for kotlinx.coroutines' CoroutineScope.
package scopes

typealias CoroutineHelper = kotlinx.coroutines.CoroutineScope
