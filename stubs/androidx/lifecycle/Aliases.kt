// Obfuscated names in the tree for androidx.lifecycle's LifecycleOwner, LiveData, ViewModelStoreOwner and Lifecycle.Event (real, served).
package androidx.lifecycle

typealias w_2 = LifecycleOwner
typealias F_2 = LiveData<Any?>
typealias c0_2 = ViewModelStoreOwner
typealias n_2 = Lifecycle.Event
