// Stands for DivKit's expression resolver (DivKit is not served): the variables an expression reads.
package app.expressions

interface PaddingValues {
    fun variable(name: String): Any?
}
