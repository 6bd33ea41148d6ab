// Made-up names in the tree for Kotlin's CoroutineContext and its element.
package app.compose.lambda

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
typealias ElementContext = kotlin.coroutines.CoroutineContext
