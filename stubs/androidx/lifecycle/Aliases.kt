// Obfuscated name in the tree for androidx.lifecycle's LifecycleOwner (real).
package androidx.lifecycle

typealias w_2 = LifecycleOwner
