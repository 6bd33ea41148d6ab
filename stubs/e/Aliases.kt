// Obfuscated name in the tree for activity-compose's launcher (the stand-in's; a is launch).
package e

typealias h_2<I> = androidx.activity.compose.ManagedActivityResultLauncher<I, *>
