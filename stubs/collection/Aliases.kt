// Made-up names in the tree for Jetpack Compose runtime's MutableVector and its list view (the stand-in's).
package collection

typealias ObserverList<T> = androidx.compose.runtime.collection.MutableVector<T>
typealias VectorList<T> = androidx.compose.runtime.collection.MutableVector.MutableVectorList<T>
typealias ObjectVector = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.node.DelegatableNode>
