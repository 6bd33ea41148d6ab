// Made-up name in the tree for kotlinx.coroutines' CoroutineScope.
package scope

typealias CoroutineHelper = kotlinx.coroutines.CoroutineScope
