// Stands for DivKit's view (DivKit is not served); the tree only keys runtimes by it.
package view

open class Div2View
