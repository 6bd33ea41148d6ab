// Stands for a Jetpack Compose piece the tree's merged supplier clears a pending action of (not identified).
package platform

class ActionHolder(var pending: Any?)
