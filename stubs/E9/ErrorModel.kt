// Stands for DivKit's error collector and error panel model (DivKit is not served): the errors and warnings a card met and the text the panel shows of them.
package E9

/** The errors of one card (obfuscated a: add one; d the list; b tells its observers, none here). */
class d_2 {
    @JvmField val errors = ArrayList<Throwable>()
    fun a(error: Throwable) {
        errors.add(error)
    }
    val d get() = errors
    fun b() {}
}

/** What the error panel shows: expanded or not, the counts and the two detail texts. */
data class k_2(val showDetails: Boolean, val errorCount: Int, val warningCount: Int, val errorDetails: String,
               val warningDetails: String) {
    /**
     * Only bit 1 is read; in Kotlin's copy default, further bits keep the other fields.
     */
    companion object {
        /** copy with a default mask: bit 1 keeps showDetails. */
        @JvmStatic fun a(state: k_2, showDetails: Boolean, errorCount: Int, warningCount: Int, errorDetails: String,
                         warningDetails: String, mask: Int): k_2 =
            state.copy(if (mask and 1 != 0) state.showDetails else showDetails, errorCount, warningCount, errorDetails,
                warningDetails)
    }
}

/** The model of the panel: its own copies of the errors (e) and warnings (f), and its state (i, set by p). */
class g_2 {
    @JvmField val e = ArrayList<Any?>()
    @JvmField val f = ArrayList<Any?>()
    @JvmField var i = k_2(false, 0, 0, "", "")
    fun p(state: k_2) {
        i = state
    }
}

/** How an error (h) and a warning (i) read in the detail texts. */
object e_2 {
    @JvmField val h: (Any?) -> CharSequence = { "- " + ((it as? Throwable)?.message ?: it) }
    @JvmField val i: (Any?) -> CharSequence = { "- " + ((it as? Throwable)?.message ?: it) }
}
