// Made-up name in the tree for activity-compose's launcher of a permission request (the stand-in's, see README).
package activity

typealias PickerLauncher = androidx.activity.compose.ManagedActivityResultLauncher<String, *>
