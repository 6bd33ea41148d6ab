// Made-up name in the tree for androidx.core's ContextCompat (real, served).
package compat

typealias ContextPermissions = androidx.core.content.ContextCompat
