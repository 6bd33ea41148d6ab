// Made-up name in the tree for Guava's ListenableFuture.
package app.dispatch

typealias ResultFuture = com.google.common.util.concurrent.ListenableFuture<*>
