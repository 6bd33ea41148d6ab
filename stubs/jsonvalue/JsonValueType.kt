// Stands for DivKit's typed JSON value check (DivKit is not served): the default value and whether a value is of the type.
package jsonvalue

interface JsonValueType {
    fun getValue(): Any?
    fun accepts(value: Any): Boolean
}
