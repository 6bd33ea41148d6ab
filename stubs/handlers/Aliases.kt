// Made-up name in the tree for kotlinx.coroutines' CoroutineDispatcher.
package handlers

typealias ChildJobRef = kotlinx.coroutines.CoroutineDispatcher
