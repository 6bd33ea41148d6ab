// Made-up name in the tree for androidx.activity's result callback (real, served).
package result

typealias ResultHandler = androidx.activity.result.ActivityResultCallback<Any?>
