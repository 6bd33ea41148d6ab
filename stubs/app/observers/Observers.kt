// Stands for Jetpack Compose pieces the tree's merged lambdas name (Compose is a stand-in here): an
// input connection wrapper that lets its delegate go, and a divider state (not identified).
package app.observers

class ObserverEntry(var handle: Any?) {
    fun release(handle: Any) {}
}

class DividerState
