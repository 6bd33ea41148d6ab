// Stands for DivKit's div, one element of a card (DivKit is not served): its type.
package model

class DivElement(val type: String) {
    /** Its common properties (DivBase): the div itself here, with no tag. */
    fun base(): DivElement = this
    fun tag(): Any? = null
}
