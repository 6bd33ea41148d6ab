// Made-up names in the tree for androidx.core's ViewCompat (real, served).
package app.viewcompat

typealias LayoutNodeHelper = androidx.core.view.ViewCompat
typealias ViewCompat = androidx.core.view.ViewCompat
