// Stands for DivKit's expression value types (DivKit is not served) and the switch map that tells which declared types an integer may stand for.
package O9

enum class n_2 { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }

object s_2 {
    /** An integer may stand where a number is declared. */
    @JvmField val `$SwitchMap$O9$n_2` = IntArray(n_2.values().size).also { it[n_2.NUMBER.ordinal] = 1 }
}
