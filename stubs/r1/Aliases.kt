// Obfuscated name in the tree for concurrent-futures' CallbackToFutureAdapter.Completer (real, served).
package r1

typealias h_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
