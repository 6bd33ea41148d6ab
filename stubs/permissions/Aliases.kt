// Made-up name in the tree for androidx.core's ContextCompat (real, served), read for checkSelfPermission.
package permissions

typealias PermissionCompat = androidx.core.content.ContextCompat
