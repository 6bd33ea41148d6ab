// Made-up name in the tree for activity-compose's launcher (the stand-in's, see README).
package app.launch

typealias LauncherHandle = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
