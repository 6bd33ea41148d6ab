// Stands for DivKit's list of a gallery's items (DivKit is not served).
package items

class ItemList<T>(val items: List<T>)
