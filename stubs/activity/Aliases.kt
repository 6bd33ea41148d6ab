// Made-up name in the tree for androidx.activity's ComponentActivity (real, served).
package activity

typealias HostActivity = androidx.activity.ComponentActivity
