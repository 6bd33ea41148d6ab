// Obfuscated names in the tree for androidx.lifecycle's ViewModelStoreOwner and Lifecycle.Event (real, served).
package androidx.lifecycle

typealias c0_2 = ViewModelStoreOwner
typealias n_2 = Lifecycle.Event
