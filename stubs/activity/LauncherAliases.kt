// Made-up name in the tree for androidx.activity's launcher of a permission request (real, served).
package activity

typealias PickerLauncher = androidx.activity.result.ActivityResultLauncher<String>
