// Stands for an R8 helper that gives the ordinals of an enum by kind (the exchange renderer's positions among them; not identified).
package enums

object EnumValues {
    @JvmStatic fun values(kind: Int): IntArray = IntArray(0)
}
