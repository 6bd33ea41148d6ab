// Made-up names in the tree for java.util.function.Consumer and Kotlin's function types.
package functions

typealias ResultConsumer = java.util.function.Consumer<Any?>
typealias Callable2 = Function2<Any?, Any?, Any?>
typealias Callable3 = Function3<Any?, Any?, Any?, Any?>
