// Made-up name in the tree for androidx.activity's ActivityResultRegistryOwner.
package app.activityresult

typealias ResultRegistryOwner = androidx.activity.result.ActivityResultRegistryOwner
