// Made-up name in the tree for androidx.activity's result registry (real, served), as ComponentActivity holds it.
package activity

typealias ComponentResultRegistry = androidx.activity.result.ActivityResultRegistry
