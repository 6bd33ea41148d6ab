// Made-up names in the tree for androidx.activity's OnBackPressedCallback (real, served).
package callbacks

typealias BackCallback = androidx.activity.OnBackPressedCallback
typealias ResultCallback = androidx.activity.OnBackPressedCallback
