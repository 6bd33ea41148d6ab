// Made-up name in the tree for androidx.activity's result registry (real, served).
package activityresult

typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
