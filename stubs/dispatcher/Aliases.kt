// Made-up name in the tree for androidx.activity's OnBackPressedDispatcher (real, served).
package dispatcher

typealias CallbackDispatcher = androidx.activity.OnBackPressedDispatcher
