// Stand-in for Jetpack Compose runtime's change list (see README): the stand-in composer changes its
// node tree as it composes, so nothing is deferred and an operation pushed here is dropped.
package androidx.compose.runtime.changelist

abstract class Operation {
    object Deactivate : Operation()
}

class Operations {
    fun push(operation: Operation) {}
}

class ChangeList {
    val operations = Operations()
}

class ComposerChangeListWriter {
    val changeList = ChangeList()
    fun realizeOperationLocation(forParent: Boolean) {}
}
