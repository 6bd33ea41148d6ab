// Made-up name in the tree for Jetpack Compose runtime's Deactivate operation (the stand-in's, see README).
package changes

object Deactivate {
    @JvmField val instance = androidx.compose.runtime.changelist.Operation.Deactivate
}
