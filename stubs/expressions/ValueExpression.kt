// Stands for DivKit's expressions (DivKit is not served): a value evaluated against a resolver of variables.
package expressions

fun interface ValueResolver {
    fun variable(name: String): Any?
}

fun interface ValueExpression<T> {
    fun evaluate(resolver: ValueResolver): T

    // Obfuscated name (`a`).
    fun a(resolver: ValueResolver): T = evaluate(resolver)
}
