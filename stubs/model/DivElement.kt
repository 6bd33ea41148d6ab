// Stands for DivKit's div, one element of a card (DivKit is not served): its type.
package model

class DivElement(val type: String)
