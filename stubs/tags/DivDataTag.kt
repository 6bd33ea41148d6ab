// Stands for DivKit's data tag (DivKit is not served).
package tags

class DivDataTag(val id: String)
