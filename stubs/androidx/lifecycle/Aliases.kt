// Obfuscated name in the tree for androidx.lifecycle's ViewModelStoreOwner (real, served).
package androidx.lifecycle

typealias c0_2 = ViewModelStoreOwner
