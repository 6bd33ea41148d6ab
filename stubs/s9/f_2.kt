// Stands for a DivKit input's text and cursor (DivKit is not served): j() the text, d the cursor index.
package s9

class f_2(private val text: String, val d: Int) {
    fun j(): String = text
}
