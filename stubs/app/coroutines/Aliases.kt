// Made-up name in the tree for kotlinx.coroutines' CoroutineStart (real).
package app.coroutines

typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
