// Made-up name in the tree for androidx.core's ContextCompat.
package app.contexts

typealias ContextHelper = androidx.core.content.ContextCompat
