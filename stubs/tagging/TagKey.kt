// Stands for DivKit's data tag (DivKit is not served): the id a card's data is known by.
package tagging

data class TagKey(val id: String)
