// Made-up name in the tree for androidx.lifecycle's CreationExtras (real, served).
package viewmodel

typealias ViewModelCreationExtras = androidx.lifecycle.viewmodel.CreationExtras
