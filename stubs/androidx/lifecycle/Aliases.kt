// Obfuscated names in the tree for androidx.lifecycle's LifecycleOwner and LiveData (real).
package androidx.lifecycle

typealias w_2 = LifecycleOwner
typealias F_2 = LiveData<Any?>
