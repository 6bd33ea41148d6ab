// Made-up name in the tree for java.util.function.Consumer.
package functions

typealias ResultConsumer = java.util.function.Consumer<Any?>
