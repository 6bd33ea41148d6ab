// Stands for DivKit's card data (DivKit is not served): the errors met while parsing it.
package snapshots

class StateSnapshot(val items: List<Throwable>)
