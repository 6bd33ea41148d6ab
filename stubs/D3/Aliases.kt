// Obfuscated name in the tree for androidx.savedstate's SavedStateRegistryOwner (real).
package D3

typealias h_2 = androidx.savedstate.SavedStateRegistryOwner
