package L

/** An R8-merged lambda class of the tree; kind 7 is the chat field's onValueChange: the typed text goes to its state. */
class ValueChangeLambda(private val state: e0.Y_2<String>, private val kind: Int) : (String) -> Unit {
    /**
     * Each call replaces the state's value with the whole typed text, without trimming or a length
     * check.
     */
    override fun invoke(text: String) {
        state.value = text
    }
}
