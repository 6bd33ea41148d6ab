/*
 * Cuts a string to its first maxLength characters and passes it on; with maxLength 3, "hello"
 * becomes "hel".
 */
package app.imagepicker

class TruncateAndForwardAction(
    private val onResult: (String) -> Unit,
    private val maxLength: Int,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        onResult(
            it.toString().take(maxLength)
        )
    }
}
