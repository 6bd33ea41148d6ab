// Obfuscated names in the tree for DivKit's expression resolver (the stand-in's) and a holder of values it reads (not identified).
package na

typealias h_2 = expressions.ValueResolver

interface c_2 {
    fun e(): Entries

    interface Entries {
        fun c(): Collection<*>
    }
}
