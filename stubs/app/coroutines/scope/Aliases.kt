// Made-up name in the tree for kotlinx.coroutines' CoroutineScope (real).
package app.coroutines.scope

typealias CoroutineHelper = kotlinx.coroutines.CoroutineScope
